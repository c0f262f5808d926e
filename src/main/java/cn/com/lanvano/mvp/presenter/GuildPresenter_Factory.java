/*
 * Supplies GuildPresenter objects to Dagger. get first calls the two-argument constructor with the
 * model and view providers' values. It then fills the four remaining fields through
 * GuildPresenter_MembersInjector's static setters. No instance is kept, so repeated get calls
 * yield distinct presenters, each with freshly requested dependencies.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.GuildContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of GuildPresenter_MembersInjector.
 */
public final class GuildPresenter_Factory implements Factory<GuildPresenter> {
    /**
     * These two feed the constructor; the remaining four are used only after the object exists.
     */
    private final Provider<GuildContract.Model> modelProvider;

    private final Provider<GuildContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public GuildPresenter_Factory(
            Provider<GuildContract.Model> modelProvider,
            Provider<GuildContract.View> rootViewProvider,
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
    public GuildPresenter get() {
        // Construction comes first, so while the constructor and its superclass constructor run,
        // the error handler, application, image loader and app manager fields are still null.
        GuildPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Each of the four providers is read exactly once per get, in the same order as
        // injectMembers, and its value is stored unchecked.
        GuildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GuildPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        GuildPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GuildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without resolving them; resolution happens on each get.
     */
    public static GuildPresenter_Factory create(
            Provider<GuildContract.Model> modelProvider,
            Provider<GuildContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new GuildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor call only: the result lacks field injection, so the caller must run the setters
     * before the presenter uses those fields.
     */
    public static GuildPresenter newInstance(GuildContract.Model model, GuildContract.View rootView) {
        return new GuildPresenter(model, rootView);
    }
}
