/*
 * Creates PhotoWallPresenter objects from six providers held since construction. get() feeds the
 * model and view values into the presenter's constructor. It then routes the remaining four values
 * through the static setters of PhotoWallPresenter_MembersInjector before returning. Nothing is
 * cached, so each get() builds a fresh presenter and calls every provider again.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.PhotoWallContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of PhotoWallPresenter_MembersInjector.
 */
public final class PhotoWallPresenter_Factory implements Factory<PhotoWallPresenter> {
    /**
     * Providers whose values become the two constructor arguments; they are read only in get().
     */
    private final Provider<PhotoWallContract.Model> modelProvider;

    private final Provider<PhotoWallContract.View> rootViewProvider;

    /**
     * Providers for the four fields set after construction, each asked once per presenter built.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public PhotoWallPresenter_Factory(
            Provider<PhotoWallContract.Model> modelProvider,
            Provider<PhotoWallContract.View> rootViewProvider,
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
    public PhotoWallPresenter get() {
        // The object has to exist before its fields can be written, so construction precedes the
        // four setter calls, which follow the members injector's order. newInstance always calls
        // new, so no two get() calls share a presenter.
        PhotoWallPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        PhotoWallPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PhotoWallPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        PhotoWallPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PhotoWallPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until get().
     */
    public static PhotoWallPresenter_Factory create(
            Provider<PhotoWallContract.Model> modelProvider,
            Provider<PhotoWallContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new PhotoWallPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor-only path: the four injected fields of the returned presenter stay null unless
     * the caller fills them, as get() does.
     */
    public static PhotoWallPresenter newInstance(PhotoWallContract.Model model, PhotoWallContract.View rootView) {
        return new PhotoWallPresenter(model, rootView);
    }
}
