/*
 * Builds a fully wired MsgChatPresenter on each get() call. The model and view go through the
 * constructor, then the four injected fields are set with MsgChatPresenter_MembersInjector's
 * static methods. Every dependency comes from a Provider held by this factory, so nothing is
 * resolved until get() runs, and the factory keeps no instance of its own.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MsgChatContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgChatPresenter_Factory implements Factory<MsgChatPresenter> {
    private final Provider<MsgChatContract.Model> modelProvider;

    private final Provider<MsgChatContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MsgChatPresenter_Factory(
            Provider<MsgChatContract.Model> modelProvider,
            Provider<MsgChatContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MsgChatPresenter get() {
        // Constructor arguments must exist before the instance can, so the model and view are
        // fetched first; the other fields are assigned afterwards and stay null until these lines
        // run.
        MsgChatPresenter instance =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // Same field order as injectMembers: error handler, application, image loader, app
        // manager.
        MsgChatPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MsgChatPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MsgChatPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MsgChatPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * create only wraps the six providers; no provider is called until get().
     */
    public static MsgChatPresenter_Factory create(
            Provider<MsgChatContract.Model> modelProvider,
            Provider<MsgChatContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new MsgChatPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Static, so a caller that already holds the model and view can build a presenter without any
     * providers; the four injected fields stay null.
     */
    public static MsgChatPresenter newInstance(
            MsgChatContract.Model model, MsgChatContract.View rootView) {
        return new MsgChatPresenter(model, rootView);
    }
}
