/*
 * Produces FamilyRankListPresenter objects from six providers. The model and view go to the
 * constructor; the error handler, application, image loader and app manager go into fields
 * afterwards. Each get call builds a fresh presenter. The static create method returns a factory,
 * and newInstance returns a bare presenter whose four fields are still null.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.FamilyRankListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of
 * FamilyRankListPresenter_MembersInjector.
 */
public final class FamilyRankListPresenter_Factory implements Factory<FamilyRankListPresenter> {
    private final Provider<FamilyRankListContract.Model> modelProvider;

    private final Provider<FamilyRankListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public FamilyRankListPresenter_Factory(
            Provider<FamilyRankListContract.Model> modelProvider,
            Provider<FamilyRankListContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Only stores the providers; nothing is resolved until get is called.
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public FamilyRankListPresenter get() {
        // Constructor first, fields second: the fields are not constructor parameters, so they can
        // only be written once the object exists.
        FamilyRankListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Each provider is asked exactly once per get call; for an unscoped binding that means a
        // new object for every presenter.
        FamilyRankListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        FamilyRankListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        FamilyRankListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        FamilyRankListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static FamilyRankListPresenter_Factory create(
            Provider<FamilyRankListContract.Model> modelProvider,
            Provider<FamilyRankListContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new FamilyRankListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A presenter from here has null mErrorHandler, which its ON_CREATE request passes to
     * ExSubscriber, so run the members injector on it first.
     */
    public static FamilyRankListPresenter newInstance(FamilyRankListContract.Model model, FamilyRankListContract.View rootView) {
        return new FamilyRankListPresenter(model, rootView);
    }
}
