/*
 * Produces UnKnowListPresenter instances. It holds the model, view and four field providers
 * unresolved until get(). get() constructs the presenter from the model and view, then resolves
 * and assigns the error handler, application, image loader and app manager through
 * UnKnowListPresenter_MembersInjector. The static create and newInstance methods give the same
 * construction without a factory instance.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.UnKnowListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of UnKnowListPresenter_MembersInjector.
 */
public final class UnKnowListPresenter_Factory implements Factory<UnKnowListPresenter> {
    /**
     * Every get() asks each provider again; whether values repeat across presenters follows the
     * scope of each binding.
     */
    private final Provider<UnKnowListContract.Model> modelProvider;

    private final Provider<UnKnowListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public UnKnowListPresenter_Factory(
            Provider<UnKnowListContract.Model> modelProvider,
            Provider<UnKnowListContract.View> rootViewProvider,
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
    public UnKnowListPresenter get() {
        // Construction comes before field assignment, so mErrorHandler is null inside the
        // constructor and becomes usable for the ExSubscriber in focusList only after this method
        // returns.
        UnKnowListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        UnKnowListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        UnKnowListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        UnKnowListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        UnKnowListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; nothing is resolved until get().
     */
    public static UnKnowListPresenter_Factory create(
            Provider<UnKnowListContract.Model> modelProvider,
            Provider<UnKnowListContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new UnKnowListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds the presenter without field injection, so its four injected fields stay null until
     * they are set.
     */
    public static UnKnowListPresenter newInstance(UnKnowListContract.Model model, UnKnowListContract.View rootView) {
        return new UnKnowListPresenter(model, rootView);
    }
}
