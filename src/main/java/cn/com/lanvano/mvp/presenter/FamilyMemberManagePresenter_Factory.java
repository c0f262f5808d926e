/*
 * Keeps six providers, two for the presenter's constructor and four for its injectable fields, and
 * turns them into a ready presenter each time get is called. Every get call creates a new
 * FamilyMemberManagePresenter and asks each provider once. Any reuse across calls comes from how
 * the graph scopes this binding, not from the factory itself. create mirrors the constructor, and
 * newInstance builds a presenter with only model and view, leaving the four fields null until
 * something injects them.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.FamilyMemberManageContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of
 * FamilyMemberManagePresenter_MembersInjector.
 */
public final class FamilyMemberManagePresenter_Factory implements Factory<FamilyMemberManagePresenter> {
    private final Provider<FamilyMemberManageContract.Model> modelProvider;

    private final Provider<FamilyMemberManageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public FamilyMemberManagePresenter_Factory(
            Provider<FamilyMemberManageContract.Model> modelProvider,
            Provider<FamilyMemberManageContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Only stores the providers; nothing is resolved until get, so building the factory
        // touches no other binding.
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public FamilyMemberManagePresenter get() {
        // Constructor arguments are resolved first, so the model and view exist before any field
        // provider is asked. The field writes go through the members injector's static methods, so
        // no injector object is built here.
        FamilyMemberManagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        FamilyMemberManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        FamilyMemberManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        FamilyMemberManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        FamilyMemberManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Returned with all six dependencies in place. A provider that returns null leaves its
        // field null, because nothing here checks.
        return instance;
    }

    public static FamilyMemberManagePresenter_Factory create(
            Provider<FamilyMemberManageContract.Model> modelProvider,
            Provider<FamilyMemberManageContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new FamilyMemberManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection entirely, so a presenter from here starts with null mErrorHandler,
     * mApplication, mImageLoader and mAppManager.
     */
    public static FamilyMemberManagePresenter newInstance(FamilyMemberManageContract.Model model, FamilyMemberManageContract.View rootView) {
        return new FamilyMemberManagePresenter(model, rootView);
    }
}
