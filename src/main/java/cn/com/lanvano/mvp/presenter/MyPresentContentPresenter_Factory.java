/*
 * Dagger factory building MyPresentContentPresenter from six providers. The model and view
 * providers go to the constructor. The remaining four are written as fields through
 * MyPresentContentPresenter_MembersInjector's static methods once the instance exists. create() is
 * a static wrapper over the public constructor, and newInstance() is the constructor call on its
 * own, which get() uses as its first step.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MyPresentContentContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of
 * MyPresentContentPresenter_MembersInjector.
 */
public final class MyPresentContentPresenter_Factory implements Factory<MyPresentContentPresenter> {
    private final Provider<MyPresentContentContract.Model> modelProvider;

    private final Provider<MyPresentContentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MyPresentContentPresenter_Factory(
            Provider<MyPresentContentContract.Model> modelProvider,
            Provider<MyPresentContentContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The constructor only keeps the provider references; it calls none of them.
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public MyPresentContentPresenter get() {
        // Each get() pulls from every provider anew and creates a separate presenter. Field values
        // arrive only after the constructor returns.
        MyPresentContentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        MyPresentContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyPresentContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyPresentContentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyPresentContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // The returned presenter has its four injected fields assigned, and the factory does not
        // hold on to it.
        return instance;
    }

    public static MyPresentContentPresenter_Factory create(
            Provider<MyPresentContentContract.Model> modelProvider,
            Provider<MyPresentContentContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Arguments follow the constructor's order: model and view, then the error handler,
        // application, image loader and app manager providers.
        return new MyPresentContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static MyPresentContentPresenter newInstance(MyPresentContentContract.Model model, MyPresentContentContract.View rootView) {
        // The presenter comes back with null @Inject fields, so a direct caller must inject them,
        // for example with MyPresentContentPresenter_MembersInjector.
        return new MyPresentContentPresenter(model, rootView);
    }
}
