/*
 * Builds MyCpPresenter objects from six providers. Creating the factory stores the providers and
 * nothing else. Each get obtains the model and view, runs the two-argument constructor, and then
 * writes the four field dependencies through the members injector's static setters. newInstance
 * does only the constructor step.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MyCpContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of MyCpPresenter_MembersInjector.
 */
public final class MyCpPresenter_Factory implements Factory<MyCpPresenter> {
    private final Provider<MyCpContract.Model> modelProvider;

    private final Provider<MyCpContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MyCpPresenter_Factory(
            Provider<MyCpContract.Model> modelProvider,
            Provider<MyCpContract.View> rootViewProvider,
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
    public MyCpPresenter get() {
        // Each get asks the providers again, so a second get returns a separate presenter whose
        // dependencies depend on the providers' scopes.
        MyCpPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // These writes happen after construction, so the injected fields are null inside the
        // constructor.
        MyCpPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyCpPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyCpPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyCpPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the providers; none is called here.
     */
    public static MyCpPresenter_Factory create(
            Provider<MyCpContract.Model> modelProvider,
            Provider<MyCpContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new MyCpPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Leaves the four injected fields null until something sets them.
     */
    public static MyCpPresenter newInstance(MyCpContract.Model model, MyCpContract.View rootView) {
        return new MyCpPresenter(model, rootView);
    }
}
