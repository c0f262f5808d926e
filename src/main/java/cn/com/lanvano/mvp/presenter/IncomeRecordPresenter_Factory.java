/*
 * Builds IncomeRecordPresenter objects from six providers. The constructor only stores the
 * providers. Each call to get asks the model and view providers for values, runs the constructor,
 * and then has the members injector write the four remaining fields. create wraps the providers.
 * newInstance runs the constructor with no field setting at all.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.IncomeRecordContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of IncomeRecordPresenter_MembersInjector.
 */
public final class IncomeRecordPresenter_Factory implements Factory<IncomeRecordPresenter> {
    private final Provider<IncomeRecordContract.Model> modelProvider;

    private final Provider<IncomeRecordContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public IncomeRecordPresenter_Factory(
            Provider<IncomeRecordContract.Model> modelProvider,
            Provider<IncomeRecordContract.View> rootViewProvider,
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
    public IncomeRecordPresenter get() {
        // Every call asks each provider again, so whether the same model or view comes back twice
        // depends on that provider's scope, not on this factory.
        IncomeRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Fields are set only after the constructor returns, so neither the presenter's
        // constructor nor BasePresenter's can use mErrorHandler or the other injected fields.
        IncomeRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        IncomeRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        IncomeRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        IncomeRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Calls no provider; nothing is created until get runs.
     */
    public static IncomeRecordPresenter_Factory create(
            Provider<IncomeRecordContract.Model> modelProvider,
            Provider<IncomeRecordContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new IncomeRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips the field setting, so a presenter built here has null injected fields until they are
     * set separately.
     */
    public static IncomeRecordPresenter newInstance(IncomeRecordContract.Model model, IncomeRecordContract.View rootView) {
        return new IncomeRecordPresenter(model, rootView);
    }
}
