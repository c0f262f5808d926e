/*
 * Creates SocialPublicPresenter instances from six providers. It keeps them unresolved until
 * get(). get() resolves the model and view for the two-argument constructor, then resolves the
 * error handler, application, image loader and app manager and assigns them through
 * SocialPublicPresenter_MembersInjector. The static create and newInstance methods expose the same
 * steps without a factory instance.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SocialPublicContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of SocialPublicPresenter_MembersInjector.
 */
public final class SocialPublicPresenter_Factory implements Factory<SocialPublicPresenter> {
    /**
     * get() calls every provider once per presenter it builds; any sharing between presenters
     * comes from the binding's scope.
     */
    private final Provider<SocialPublicContract.Model> modelProvider;

    private final Provider<SocialPublicContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SocialPublicPresenter_Factory(
            Provider<SocialPublicContract.Model> modelProvider,
            Provider<SocialPublicContract.View> rootViewProvider,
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
    public SocialPublicPresenter get() {
        // The presenter exists before its four injected fields are assigned, so its constructor
        // sees those fields as null.
        SocialPublicPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // The assignment order matches injectMembers in the members injector.
        SocialPublicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SocialPublicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SocialPublicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SocialPublicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without calling them; resolution waits for get().
     */
    public static SocialPublicPresenter_Factory create(
            Provider<SocialPublicContract.Model> modelProvider,
            Provider<SocialPublicContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SocialPublicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds the presenter without field injection, so the error handler the subscribers use stays
     * null until it is set.
     */
    public static SocialPublicPresenter newInstance(SocialPublicContract.Model model, SocialPublicContract.View rootView) {
        return new SocialPublicPresenter(model, rootView);
    }
}
