/*
 * Builds SetLoginPwdPresenter objects for Dagger. The factory stores one Provider for each of six
 * dependencies. On each get() call it constructs the presenter from a model and a view, then fills
 * four more fields through the static setters on SetLoginPwdPresenter_MembersInjector. The static
 * create() wraps six providers into a factory, and newInstance() is the bare constructor call that
 * get() uses first. Construction has to come first because the setters write into an instance that
 * already exists.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SetLoginPwdContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetLoginPwdPresenter_Factory implements Factory<SetLoginPwdPresenter> {
    /**
     * Providers are stored instead of values, so no dependency is fetched until get() runs, and
     * each get() fetches again.
     */
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<SetLoginPwdContract.Model> modelProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<SetLoginPwdContract.View> rootViewProvider;

    /**
     * Parameters arrive as model, view, error handler, application, image loader, app manager,
     * which is not the field order; create() must forward them in exactly this order.
     */
    public SetLoginPwdPresenter_Factory(Provider<SetLoginPwdContract.Model> modelProvider,
                                        Provider<SetLoginPwdContract.View> rootViewProvider,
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
    public SetLoginPwdPresenter get() {
        // Only model and view pass through the constructor, so the four field-injected
        // dependencies are still null while the presenter's constructor runs.
        SetLoginPwdPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Each setter call asks its provider for a value at this moment; whether that value is
        // shared with other objects depends on how the provider was bound.
        SetLoginPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SetLoginPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SetLoginPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SetLoginPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only forwards the six providers to the constructor, in the same
     * order.
     */
    public static SetLoginPwdPresenter_Factory create(Provider<SetLoginPwdContract.Model> modelProvider,
                                                      Provider<SetLoginPwdContract.View> rootViewProvider,
                                                      Provider<RxErrorHandler> mErrorHandlerProvider,
                                                      Provider<Application> mApplicationProvider,
                                                      Provider<ImageLoader> mImageLoaderProvider,
                                                      Provider<AppManager> mAppManagerProvider) {
        return new SetLoginPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructs without any field injection; a caller using this alone gets a presenter whose
     * four injected fields stay null.
     */
    public static SetLoginPwdPresenter newInstance(SetLoginPwdContract.Model model, SetLoginPwdContract.View rootView) {
        return new SetLoginPwdPresenter(model, rootView);
    }
}
