/*
 * Creates a new SocialDetailPresenter each time get() is called. It constructs the presenter from
 * the model and view providers. It then passes the four service values to
 * SocialDetailPresenter_MembersInjector's static setters. Nothing is cached here, so each get()
 * yields a fresh presenter and one value from each of the six providers.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SocialDetailContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of SocialDetailPresenter_MembersInjector.
 */
public final class SocialDetailPresenter_Factory implements Factory<SocialDetailPresenter> {
    /**
     * Both constructor providers are read only in get(), once per presenter.
     */
    private final Provider<SocialDetailContract.Model> modelProvider;

    private final Provider<SocialDetailContract.View> rootViewProvider;

    /**
     * These four providers exist only for the setter calls after construction, because the
     * constructor does not take them.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without asking any of them for a value.
     */
    public SocialDetailPresenter_Factory(
            Provider<SocialDetailContract.Model> modelProvider,
            Provider<SocialDetailContract.View> rootViewProvider,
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
    public SocialDetailPresenter get() {
        // The constructor must run first so BasePresenter holds the model and view. Between this
        // line and the last setter call, some service fields are still null.
        SocialDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // The setter order matches the injector's injectMembers. Every request method in the
        // presenter hands mErrorHandler to its subscriber, so this field must be set before any of
        // them runs.
        SocialDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SocialDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SocialDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SocialDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static creation point taking the providers in constructor order.
     */
    public static SocialDetailPresenter_Factory create(
            Provider<SocialDetailContract.Model> modelProvider,
            Provider<SocialDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SocialDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter with only the model and view. Its service fields stay null unless the
     * caller injects them, for example with SocialDetailPresenter_MembersInjector.
     */
    public static SocialDetailPresenter newInstance(SocialDetailContract.Model model, SocialDetailContract.View rootView) {
        return new SocialDetailPresenter(model, rootView);
    }
}
