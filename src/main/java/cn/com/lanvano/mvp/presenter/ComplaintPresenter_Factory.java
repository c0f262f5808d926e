/*
 * Builds ComplaintPresenter objects from six providers: two for the constructor and four for the
 * fields set after it. create only wraps the providers, and get builds a new presenter on every
 * call. newInstance returns one with its fields unset, and the injector's static setters fill
 * them.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ComplaintContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of ComplaintPresenter_MembersInjector.
 */
public final class ComplaintPresenter_Factory implements Factory<ComplaintPresenter> {
    /**
     * The factory keeps providers rather than values, so each get call asks every provider again.
     */
    private final Provider<ComplaintContract.Model> modelProvider;

    private final Provider<ComplaintContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ComplaintPresenter_Factory(
            Provider<ComplaintContract.Model> modelProvider,
            Provider<ComplaintContract.View> rootViewProvider,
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
    public ComplaintPresenter get() {
        // Constructor arguments come first, model before view. The four fields are still null
        // while the constructor runs, which is harmless only because it just calls super.
        ComplaintPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        ComplaintPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ComplaintPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ComplaintPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ComplaintPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Returned only once all four fields are set, so callers of get never see a half-filled
        // presenter.
        return instance;
    }

    /**
     * Stores the six providers without asking any of them for a value.
     */
    public static ComplaintPresenter_Factory create(
            Provider<ComplaintContract.Model> modelProvider,
            Provider<ComplaintContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ComplaintPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The result has all four injected fields null; they must be set, for example through the
     * injector's static setters, before the presenter is used.
     */
    public static ComplaintPresenter newInstance(ComplaintContract.Model model, ComplaintContract.View rootView) {
        return new ComplaintPresenter(model, rootView);
    }
}
