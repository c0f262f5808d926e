/*
 * Builds CpRankPresenter objects from six providers: two for the constructor and four for the
 * fields set after it. create only wraps the providers, and get builds a fresh presenter each time
 * it is called. newInstance returns one with its fields unset, and the injector's static setters
 * fill them.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.CpRankContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of CpRankPresenter_MembersInjector.
 */
public final class CpRankPresenter_Factory implements Factory<CpRankPresenter> {
    /**
     * The factory keeps providers, not values, so every get call asks each provider again.
     */
    private final Provider<CpRankContract.Model> modelProvider;

    private final Provider<CpRankContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public CpRankPresenter_Factory(
            Provider<CpRankContract.Model> modelProvider,
            Provider<CpRankContract.View> rootViewProvider,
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
    public CpRankPresenter get() {
        // Model and view are fetched first, in that order. The four fields stay null during
        // construction, which works only because the constructor just calls super.
        CpRankPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        CpRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CpRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        CpRankPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CpRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Returned only after all four fields are set, so callers of get never see a half-filled
        // presenter.
        return instance;
    }

    /**
     * Stores the six providers without asking any of them for a value.
     */
    public static CpRankPresenter_Factory create(
            Provider<CpRankContract.Model> modelProvider,
            Provider<CpRankContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new CpRankPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The result has its four injected fields null. The error handler must be set before
     * loadRankListData runs, since that method passes it to its subscriber.
     */
    public static CpRankPresenter newInstance(CpRankContract.Model model, CpRankContract.View rootView) {
        return new CpRankPresenter(model, rootView);
    }
}
