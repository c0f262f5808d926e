/*
 * Dagger factory that produces MyCpSearchPresenter instances from six providers. The model and
 * view providers feed the constructor, and the other four feed the field assignments done through
 * MyCpSearchPresenter_MembersInjector's static methods. create() and the public constructor are
 * two equal ways to obtain the factory. newInstance() is the bare constructor call that get()
 * builds on.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MyCpSearchContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of MyCpSearchPresenter_MembersInjector.
 */
public final class MyCpSearchPresenter_Factory implements Factory<MyCpSearchPresenter> {
    private final Provider<MyCpSearchContract.Model> modelProvider;

    private final Provider<MyCpSearchContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MyCpSearchPresenter_Factory(
            Provider<MyCpSearchContract.Model> modelProvider,
            Provider<MyCpSearchContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The providers are only stored here; none is called until get() runs.
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MyCpSearchPresenter get() {
        // Each get() calls every provider again and returns a fresh presenter. The fields are
        // written only after the constructor has returned.
        MyCpSearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        MyCpSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyCpSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyCpSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyCpSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // The instance returned here has all four injected fields set, and the factory keeps no
        // reference to it.
        return instance;
    }

    public static MyCpSearchPresenter_Factory create(
            Provider<MyCpSearchContract.Model> modelProvider,
            Provider<MyCpSearchContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Argument order matches the constructor: model and view first, then the error handler,
        // application, image loader and app manager providers.
        return new MyCpSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static MyCpSearchPresenter newInstance(MyCpSearchContract.Model model, MyCpSearchContract.View rootView) {
        // The presenter returned here still has null @Inject fields, so a caller using it directly
        // must fill them, for example through the members injector.
        return new MyCpSearchPresenter(model, rootView);
    }
}
