/*
 * Dagger members injector for MyCpSearchPresenter. It keeps one provider per @Inject field, and
 * injectMembers copies one value from each provider into the presenter. Each static inject method
 * does a single assignment and needs no injector instance, so the same writes serve both
 * injectMembers and the factory.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injectable fields of a MyCpSearchPresenter that already exists. The factory calls the
 * static inject methods directly; they write package-private fields, so this class stays in the
 * presenter's package.
 */
public final class MyCpSearchPresenter_MembersInjector implements MembersInjector<MyCpSearchPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MyCpSearchPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Storing the providers fetches nothing; values are drawn only when injectMembers runs.
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<MyCpSearchPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // The return type is the MembersInjector interface, so callers see only injectMembers.
        return new MyCpSearchPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(MyCpSearchPresenter instance) {
        // Each call takes a fresh value from every provider, in the order error handler,
        // application, image loader, app manager. Those values overwrite whatever the fields held,
        // including values set by an earlier call.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static void injectMErrorHandler(MyCpSearchPresenter instance, RxErrorHandler mErrorHandler) {
        // This is a plain field write with no null check, so passing null leaves the field null.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MyCpSearchPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MyCpSearchPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MyCpSearchPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
