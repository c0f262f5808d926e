/*
 * Supplies SearchPresenter instances to Dagger. get() constructs the presenter from the model and
 * view providers, then writes its four injectable fields through SearchPresenter_MembersInjector's
 * static setters and returns it. The providers are read on each get(), never cached here. create
 * is the static way to build the factory from the six providers.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SearchContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of SearchPresenter_MembersInjector.
 */
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    /**
     * Constructor inputs for the presenter; the remaining four providers are for its fields.
     */
    private final Provider<SearchContract.Model> modelProvider;

    private final Provider<SearchContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SearchPresenter_Factory(
            Provider<SearchContract.Model> modelProvider,
            Provider<SearchContract.View> rootViewProvider,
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
    public SearchPresenter get() {
        // Construction has to precede the field writes, which need the instance; no field is left
        // unset when get() returns.
        SearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        SearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Equivalent to the public constructor; it adds no checks.
     */
    public static SearchPresenter_Factory create(
            Provider<SearchContract.Model> modelProvider,
            Provider<SearchContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds the presenter only; its injected fields stay null until set.
     */
    public static SearchPresenter newInstance(SearchContract.Model model, SearchContract.View rootView) {
        return new SearchPresenter(model, rootView);
    }
}
