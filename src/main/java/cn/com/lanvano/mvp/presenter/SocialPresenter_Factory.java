/*
 * Builds SocialPresenter instances. It stores the six providers it is given and calls none of them
 * until get(). get() asks the model and view providers for the constructor arguments, then asks
 * the four field providers one by one and hands each value to the members injector's static
 * setters. The static create and newInstance methods offer the same construction without an
 * instance of the factory.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.PersonalSocialContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of SocialPresenter_MembersInjector.
 */
public final class SocialPresenter_Factory implements Factory<SocialPresenter> {
    /**
     * Each provider is asked anew on every get(), so whether two presenters share a value depends
     * on how that binding is scoped, not on this class.
     */
    private final Provider<PersonalSocialContract.Model> modelProvider;

    private final Provider<PersonalSocialContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SocialPresenter_Factory(
            Provider<PersonalSocialContract.Model> modelProvider,
            Provider<PersonalSocialContract.View> rootViewProvider,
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
    public SocialPresenter get() {
        // The constructor runs before any field is set, so inside SocialPresenter's constructor
        // mErrorHandler, mApplication, mImageLoader and mAppManager are still null.
        SocialPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Fields are filled in the same order as injectMembers: error handler, application, image
        // loader, app manager.
        SocialPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SocialPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SocialPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SocialPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers, so no dependency is resolved when the factory is created.
     */
    public static SocialPresenter_Factory create(
            Provider<PersonalSocialContract.Model> modelProvider,
            Provider<PersonalSocialContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SocialPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds the presenter without field injection; on a presenter made only this way, all four
     * injected fields stay null until the static inject methods are called on it.
     */
    public static SocialPresenter newInstance(PersonalSocialContract.Model model, PersonalSocialContract.View rootView) {
        return new SocialPresenter(model, rootView);
    }
}
