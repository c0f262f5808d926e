/*
 * Builds CpDetailPresenter objects from six providers: model and view for the constructor, and
 * four for the fields set afterwards. create only wraps the providers, and get builds a new
 * presenter on every call. newInstance returns one with those fields unset, and the injector's
 * static setters fill them.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.CpDetailContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of CpDetailPresenter_MembersInjector.
 */
public final class CpDetailPresenter_Factory implements Factory<CpDetailPresenter> {
    /**
     * Providers are held rather than values, so each get call asks every provider again.
     */
    private final Provider<CpDetailContract.Model> modelProvider;

    private final Provider<CpDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public CpDetailPresenter_Factory(
            Provider<CpDetailContract.Model> modelProvider,
            Provider<CpDetailContract.View> rootViewProvider,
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
    public CpDetailPresenter get() {
        // Model and view are fetched first and passed in that order. The four fields are null
        // while the constructor runs, which is fine only because it just calls super.
        CpDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        CpDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CpDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        CpDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CpDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Returned only after all four fields are set, so a caller of get never sees a half-filled
        // presenter.
        return instance;
    }

    /**
     * Stores the six providers; none is asked for a value until get.
     */
    public static CpDetailPresenter_Factory create(
            Provider<CpDetailContract.Model> modelProvider,
            Provider<CpDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new CpDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The returned presenter has its four injected fields null. The error handler field in
     * particular must be set before any request method runs, since each one passes it to its
     * subscriber.
     */
    public static CpDetailPresenter newInstance(CpDetailContract.Model model, CpDetailContract.View rootView) {
        return new CpDetailPresenter(model, rootView);
    }
}
