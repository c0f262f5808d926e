/*
 * Produces IncomePresenter objects for Dagger. get constructs the presenter from the model and
 * view providers, then writes the other four fields through IncomePresenter_MembersInjector's
 * static setters. No presenter is retained, so each get returns a new one built from fresh
 * provider calls.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.IncomeContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of IncomePresenter_MembersInjector.
 */
public final class IncomePresenter_Factory implements Factory<IncomePresenter> {
    /**
     * The model and view providers feed the constructor; the other four are read only after
     * construction.
     */
    private final Provider<IncomeContract.Model> modelProvider;

    private final Provider<IncomeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public IncomePresenter_Factory(
            Provider<IncomeContract.Model> modelProvider,
            Provider<IncomeContract.View> rootViewProvider,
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
    public IncomePresenter get() {
        // The object is built before any injection below, so the four injected fields are null
        // while the constructor runs.
        IncomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Each provider is read once per get, in the same order as injectMembers, and its value is
        // stored as it is, even if null.
        IncomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        IncomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        IncomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        IncomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none is called until get.
     */
    public static IncomePresenter_Factory create(
            Provider<IncomeContract.Model> modelProvider,
            Provider<IncomeContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new IncomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only: the four injected fields stay null until the setters run, so using the
     * result directly needs those calls first.
     */
    public static IncomePresenter newInstance(IncomeContract.Model model, IncomeContract.View rootView) {
        return new IncomePresenter(model, rootView);
    }
}
