/*
 * Creates a new MsgFriendsPresenter on every get(). The model and view are pulled from their
 * providers and passed to the constructor. The error handler, application, image loader and app
 * manager are then assigned through MsgFriendsPresenter_MembersInjector's static methods. All six
 * dependencies stay behind Providers until get() runs, and create() only stores them.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MsgFriendsContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgFriendsPresenter_Factory implements Factory<MsgFriendsPresenter> {
    private final Provider<MsgFriendsContract.Model> modelProvider;

    private final Provider<MsgFriendsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MsgFriendsPresenter_Factory(
            Provider<MsgFriendsContract.Model> modelProvider,
            Provider<MsgFriendsContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Providers are stored unresolved, so a failing provider fails only when get() is called.
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MsgFriendsPresenter get() {
        // Construction must come before field injection because the inject methods write into this
        // instance.
        MsgFriendsPresenter instance =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // The four injections follow the injector's own order, and each provider is called once
        // per presenter built.
        MsgFriendsPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        MsgFriendsPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        MsgFriendsPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        MsgFriendsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // The returned presenter has all six dependencies set; it is not cached, so two get()
        // calls give two presenters.
        return instance;
    }

    public static MsgFriendsPresenter_Factory create(
            Provider<MsgFriendsContract.Model> modelProvider,
            Provider<MsgFriendsContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new MsgFriendsPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Builds the presenter with its constructor alone, leaving the four injected fields null.
     */
    public static MsgFriendsPresenter newInstance(
            MsgFriendsContract.Model model, MsgFriendsContract.View rootView) {
        return new MsgFriendsPresenter(model, rootView);
    }
}
