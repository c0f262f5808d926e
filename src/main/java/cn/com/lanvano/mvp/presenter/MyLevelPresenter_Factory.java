/*
 * Dagger factory for MyLevelPresenter, holding six providers. get() constructs the presenter from
 * the model and view providers, then assigns the error handler, application, image loader and app
 * manager through MyLevelPresenter_MembersInjector's static methods. The static create() wraps the
 * public constructor with the same arguments, and newInstance() performs only the constructor
 * step.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MyLevelContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of MyLevelPresenter_MembersInjector.
 */
public final class MyLevelPresenter_Factory implements Factory<MyLevelPresenter> {
    private final Provider<MyLevelContract.Model> modelProvider;

    private final Provider<MyLevelContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MyLevelPresenter_Factory(
            Provider<MyLevelContract.Model> modelProvider,
            Provider<MyLevelContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Nothing is fetched while the factory is built; each provider is called only from get().
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MyLevelPresenter get() {
        // Every get() call asks each provider again and yields a new presenter. Fields are
        // assigned only once the constructor is done.
        MyLevelPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        MyLevelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyLevelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyLevelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyLevelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // All four injected fields are set at this point, and no instance is cached by the
        // factory.
        return instance;
    }

    public static MyLevelPresenter_Factory create(
            Provider<MyLevelContract.Model> modelProvider,
            Provider<MyLevelContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The parameters keep the constructor's order: model, view, then the four field providers.
        return new MyLevelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static MyLevelPresenter newInstance(MyLevelContract.Model model, MyLevelContract.View rootView) {
        // A presenter obtained here has null @Inject fields until someone injects them, for
        // instance with MyLevelPresenter_MembersInjector.
        return new MyLevelPresenter(model, rootView);
    }
}
