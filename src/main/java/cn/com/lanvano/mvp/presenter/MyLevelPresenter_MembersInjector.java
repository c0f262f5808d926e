/*
 * Dagger members injector for MyLevelPresenter. It pairs one provider with each @Inject field, and
 * injectMembers draws one value from each provider and writes it into the presenter. The static
 * inject methods are single assignments that need no injector instance, so the factory can reuse
 * them alongside injectMembers.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injectable fields of a MyLevelPresenter that already exists. The factory calls the
 * static inject methods directly; they write package-private fields, so this class stays in the
 * presenter's package.
 */
public final class MyLevelPresenter_MembersInjector implements MembersInjector<MyLevelPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MyLevelPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Only references are kept; no provider is called during construction.
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<MyLevelPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The result is typed as the MembersInjector interface, exposing only injectMembers.
        return new MyLevelPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(MyLevelPresenter instance) {
        // Every call draws new values in the order error handler, application, image loader, app
        // manager. It replaces any values the fields already held.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static void injectMErrorHandler(MyLevelPresenter instance, RxErrorHandler mErrorHandler) {
        // The value is written with no null check, so a null argument leaves the field null.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MyLevelPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MyLevelPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MyLevelPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
