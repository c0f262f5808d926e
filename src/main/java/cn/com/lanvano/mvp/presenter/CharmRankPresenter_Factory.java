/*
 * Creates a new presenter on every get(): it constructs one with a model and a view from their
 * providers, then writes the four remaining fields through the members injector's static methods.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.CharmRankContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of CharmRankPresenter_MembersInjector.
 */
public final class CharmRankPresenter_Factory implements Factory<CharmRankPresenter> {
    private final Provider<CharmRankContract.Model> modelProvider;

    private final Provider<CharmRankContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Takes the two constructor providers first and the four field providers after them.
     */
    public CharmRankPresenter_Factory(
            Provider<CharmRankContract.Model> modelProvider,
            Provider<CharmRankContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Providers are only stored here and are not queried until get() runs.
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public CharmRankPresenter get() {
        // Construction comes first, so the four injected fields are still null while the
        // presenter's constructor runs.
        CharmRankPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Field order here matches injectMembers in the members injector: error handler,
        // application, image loader, app manager.
        CharmRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CharmRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        CharmRankPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        CharmRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // The returned presenter is fully filled, so no field is left for a later injectMembers
        // call.
        return instance;
    }

    /**
     * Static entry point that wraps the six providers in a new factory, in constructor order.
     */
    public static CharmRankPresenter_Factory create(
            Provider<CharmRankContract.Model> modelProvider,
            Provider<CharmRankContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new CharmRankPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter without field injection; callers using it alone get null in all four
     * injected fields until they inject them.
     */
    public static CharmRankPresenter newInstance(CharmRankContract.Model model, CharmRankContract.View rootView) {
        return new CharmRankPresenter(model, rootView);
    }
}
