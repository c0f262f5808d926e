/*
 * Fills the four collaborator fields of an already-built MsgChatPresenter from Providers.
 * injectMembers asks every provider once and routes each value through a static inject method.
 * MsgChatPresenter_Factory calls those same static methods directly after construction, so both
 * paths set the fields the same way. Assignment is direct, so the presenter's fields must stay
 * visible within the package.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgChatPresenter_MembersInjector implements MembersInjector<MsgChatPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MsgChatPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Only references are stored here; values are fetched at injection time, so each instance
        // gets whatever the providers return at that moment.
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<MsgChatPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new MsgChatPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    @Override
    public void injectMembers(MsgChatPresenter instance) {
        // Each provider's get() is called once per instance, in this order.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static void injectMErrorHandler(
            MsgChatPresenter instance, RxErrorHandler mErrorHandler) {
        // Plain assignment with no null check, so passing null stores null.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MsgChatPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MsgChatPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * The last field set; once this returns, all four fields hold provider values.
     */
    public static void injectMAppManager(MsgChatPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
