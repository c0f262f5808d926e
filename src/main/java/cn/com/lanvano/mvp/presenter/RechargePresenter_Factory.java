/*
 * Supplies RechargePresenter instances to Dagger. It holds six providers; get() reads the model
 * and view for the constructor, then reads the four field dependencies and writes each one through
 * RechargePresenter_MembersInjector's static methods. Each provider is read again on every get(),
 * so whether two presenters share a value depends on the providers passed in. create is the static
 * entry point that wires in the providers, and newInstance builds a presenter without its fields.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RechargeContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of RechargePresenter_MembersInjector.
 */
public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
    /**
     * The first two providers feed the constructor; the other four feed fields.
     */
    private final Provider<RechargeContract.Model> modelProvider;

    private final Provider<RechargeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public RechargePresenter_Factory(
            Provider<RechargeContract.Model> modelProvider,
            Provider<RechargeContract.View> rootViewProvider,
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
    public RechargePresenter get() {
        // The constructor call comes first because the field writes need an existing instance. The
        // instance is returned only after all four fields are set.
        RechargePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        RechargePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        RechargePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        RechargePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        RechargePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor; the providers are stored as given, with no null checks.
     */
    public static RechargePresenter_Factory create(
            Provider<RechargeContract.Model> modelProvider,
            Provider<RechargeContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new RechargePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Returns a presenter whose four injected fields are still null, so a caller using it directly
     * must inject them itself.
     */
    public static RechargePresenter newInstance(RechargeContract.Model model, RechargeContract.View rootView) {
        return new RechargePresenter(model, rootView);
    }
}
