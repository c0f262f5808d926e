/*
 * Supplies SearchMusicPresenter instances to Dagger. get() reads the model and view providers,
 * builds the presenter through newInstance, then writes the error handler, application, image
 * loader and app manager through SearchMusicPresenter_MembersInjector's static setters before
 * returning it. Each provider is read on every get(), so each call builds a new presenter from
 * fresh provider reads. create only wraps the six providers.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SearchMusicContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of SearchMusicPresenter_MembersInjector.
 */
public final class SearchMusicPresenter_Factory implements Factory<SearchMusicPresenter> {
    /**
     * Model and view are constructor arguments; the four providers below feed fields.
     */
    private final Provider<SearchMusicContract.Model> modelProvider;

    private final Provider<SearchMusicContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SearchMusicPresenter_Factory(
            Provider<SearchMusicContract.Model> modelProvider,
            Provider<SearchMusicContract.View> rootViewProvider,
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
    public SearchMusicPresenter get() {
        // The fields can be written only once the instance exists, so construction must come
        // first; the presenter leaves get() fully injected.
        SearchMusicPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        SearchMusicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SearchMusicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SearchMusicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SearchMusicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Takes the providers in constructor order and stores them unchanged.
     */
    public static SearchMusicPresenter_Factory create(
            Provider<SearchMusicContract.Model> modelProvider,
            Provider<SearchMusicContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SearchMusicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The result has null injected fields until the static inject methods are called on it.
     */
    public static SearchMusicPresenter newInstance(SearchMusicContract.Model model, SearchMusicContract.View rootView) {
        return new SearchMusicPresenter(model, rootView);
    }
}
