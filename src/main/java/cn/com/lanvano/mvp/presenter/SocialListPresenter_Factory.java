/*
 * Produces a fresh SocialListPresenter on each get(). It calls the two-argument constructor with
 * the model and view providers. Then it injects the four services through
 * SocialListPresenter_MembersInjector's static setters. The factory holds no presenter itself.
 * Each get() reads all six providers once and returns a presenter with every field set.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SocialListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of SocialListPresenter_MembersInjector.
 */
public final class SocialListPresenter_Factory implements Factory<SocialListPresenter> {
    /**
     * Read only in get(), once per presenter.
     */
    private final Provider<SocialListContract.Model> modelProvider;

    private final Provider<SocialListContract.View> rootViewProvider;

    /**
     * The service providers are used only after construction, because the constructor does not
     * take them.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only keeps the six providers. Values are fetched later in get().
     */
    public SocialListPresenter_Factory(
            Provider<SocialListContract.Model> modelProvider,
            Provider<SocialListContract.View> rootViewProvider,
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
    public SocialListPresenter get() {
        // Construction has to come first so BasePresenter gets the model and view. The service
        // fields are still null until the setters below have run.
        SocialListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Same setter order as injectMembers. feelList, feelLike and feelComment all pass
        // mErrorHandler to their subscribers.
        SocialListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SocialListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SocialListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SocialListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static creation point in the constructor's argument order.
     */
    public static SocialListPresenter_Factory create(
            Provider<SocialListContract.Model> modelProvider,
            Provider<SocialListContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SocialListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter with only the model and view. The four service fields remain null until
     * the caller injects them.
     */
    public static SocialListPresenter newInstance(SocialListContract.Model model, SocialListContract.View rootView) {
        return new SocialListPresenter(model, rootView);
    }
}
