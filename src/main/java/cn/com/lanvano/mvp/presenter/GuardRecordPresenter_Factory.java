/*
 * Builds GuardRecordPresenter instances for Dagger from six providers. The model and view
 * providers feed the two-argument constructor. The other four feed field writes that
 * GuardRecordPresenter_MembersInjector's static setters do once the object exists, so the
 * presenter is complete only when get returns. Nothing is cached here, so every get call
 * constructs a new presenter.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.GuardRecordContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of GuardRecordPresenter_MembersInjector.
 */
public final class GuardRecordPresenter_Factory implements Factory<GuardRecordPresenter> {
    /**
     * The model and view providers go to the constructor; the four providers below are read only
     * in get, after construction.
     */
    private final Provider<GuardRecordContract.Model> modelProvider;

    private final Provider<GuardRecordContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public GuardRecordPresenter_Factory(
            Provider<GuardRecordContract.Model> modelProvider,
            Provider<GuardRecordContract.View> rootViewProvider,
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
    public GuardRecordPresenter get() {
        // The constructor runs before any field write below, so the four injected fields are still
        // null inside it and must not be read there.
        GuardRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Each provider's get is called once per presenter, in this fixed order, and a null from a
        // provider is stored as it is.
        GuardRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GuardRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        GuardRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GuardRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers, without calling them, so no dependency is resolved until get.
     */
    public static GuardRecordPresenter_Factory create(
            Provider<GuardRecordContract.Model> modelProvider,
            Provider<GuardRecordContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new GuardRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Only calls the constructor, so a presenter built this way has null injected fields until the
     * MembersInjector's setters run.
     */
    public static GuardRecordPresenter newInstance(GuardRecordContract.Model model, GuardRecordContract.View rootView) {
        return new GuardRecordPresenter(model, rootView);
    }
}
