/*
 * Builds MusicListManagerPresenter objects from six providers. The constructor keeps the providers
 * without calling them. get fetches the model and view, constructs the presenter, and then sets
 * its four remaining fields through the members injector's static setters. newInstance offers the
 * constructor step on its own.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MusicListManagerContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of
 * MusicListManagerPresenter_MembersInjector.
 */
public final class MusicListManagerPresenter_Factory implements Factory<MusicListManagerPresenter> {
    private final Provider<MusicListManagerContract.Model> modelProvider;

    private final Provider<MusicListManagerContract.View> rootViewProvider;

    /**
     * This provider and the three after it serve the presenter's fields, not its constructor.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MusicListManagerPresenter_Factory(
            Provider<MusicListManagerContract.Model> modelProvider,
            Provider<MusicListManagerContract.View> rootViewProvider,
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
    public MusicListManagerPresenter get() {
        // Providers are called afresh on every get, so sharing of the model or view between
        // presenters is up to each provider's scope.
        MusicListManagerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // The fields can only be written once the object exists, so during construction they are
        // still null.
        MusicListManagerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MusicListManagerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MusicListManagerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MusicListManagerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers in constructor order without calling any of them.
     */
    public static MusicListManagerPresenter_Factory create(
            Provider<MusicListManagerContract.Model> modelProvider,
            Provider<MusicListManagerContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new MusicListManagerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Leaves the four injected fields null; callers using it directly must set them afterwards.
     */
    public static MusicListManagerPresenter newInstance(MusicListManagerContract.Model model, MusicListManagerContract.View rootView) {
        return new MusicListManagerPresenter(model, rootView);
    }
}
