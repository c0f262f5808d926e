/*
 * Creates OnlineMemberPresenter objects from six providers held since construction. get() feeds
 * the model and view values into the presenter's constructor. It then routes the remaining four
 * values through the static setters of OnlineMemberPresenter_MembersInjector before returning.
 * Nothing is cached, so each get() builds a fresh presenter and calls every provider again.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.OnlineMemberContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of OnlineMemberPresenter_MembersInjector.
 */
public final class OnlineMemberPresenter_Factory implements Factory<OnlineMemberPresenter> {
    /**
     * Providers whose values become the two constructor arguments; they are read only in get().
     */
    private final Provider<OnlineMemberContract.Model> modelProvider;

    private final Provider<OnlineMemberContract.View> rootViewProvider;

    /**
     * Providers for the four fields set after construction, each asked once per presenter built.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public OnlineMemberPresenter_Factory(
            Provider<OnlineMemberContract.Model> modelProvider,
            Provider<OnlineMemberContract.View> rootViewProvider,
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
    public OnlineMemberPresenter get() {
        // The presenter has to exist before its fields can be written, so construction precedes
        // the four setter calls, which follow the members injector's order. newInstance always
        // calls new, so no two get() calls share a presenter.
        OnlineMemberPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        OnlineMemberPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        OnlineMemberPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        OnlineMemberPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        OnlineMemberPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until get().
     */
    public static OnlineMemberPresenter_Factory create(
            Provider<OnlineMemberContract.Model> modelProvider,
            Provider<OnlineMemberContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new OnlineMemberPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor-only path: the four injected fields of the returned object stay null unless the
     * caller fills them, as get() does.
     */
    public static OnlineMemberPresenter newInstance(OnlineMemberContract.Model model, OnlineMemberContract.View rootView) {
        return new OnlineMemberPresenter(model, rootView);
    }
}
