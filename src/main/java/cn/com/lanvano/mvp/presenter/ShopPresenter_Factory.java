/*
 * Builds a new ShopPresenter on every get(). The model and view providers feed the two-argument
 * constructor. The four service providers then feed ShopPresenter_MembersInjector's static setters
 * on the new object. The factory keeps no presenter of its own. Each get() reads all six providers
 * once and returns a presenter whose fields are all set.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ShopContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of ShopPresenter_MembersInjector.
 */
public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
    /**
     * Read only inside get(), once for each presenter built.
     */
    private final Provider<ShopContract.Model> modelProvider;

    private final Provider<ShopContract.View> rootViewProvider;

    /**
     * The four service providers are needed only for injection, because the constructor does not
     * take them.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the six providers. No value is fetched until get() is called.
     */
    public ShopPresenter_Factory(
            Provider<ShopContract.Model> modelProvider,
            Provider<ShopContract.View> rootViewProvider,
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
    public ShopPresenter get() {
        // Construction must come first so BasePresenter receives the model and view. Until the
        // four setter calls below finish, the presenter's service fields are still null.
        ShopPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // The setters run in the same order as in the injector's injectMembers: error handler,
        // application, image loader, app manager.
        ShopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ShopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static creation point whose argument order matches the constructor.
     */
    public static ShopPresenter_Factory create(
            Provider<ShopContract.Model> modelProvider,
            Provider<ShopContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ShopPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Returns a presenter with only the model and view set. Its four service fields stay null
     * until the caller injects them, and buyDressUp would pass that null handler to ExSubscriber.
     */
    public static ShopPresenter newInstance(ShopContract.Model model, ShopContract.View rootView) {
        return new ShopPresenter(model, rootView);
    }
}
