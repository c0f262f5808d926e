/*
 * Builds ChatHistoryPresenter objects from six providers: two feed the constructor and four feed
 * the fields set afterwards. create only wraps the providers, and get does the building each time
 * it is called. newInstance builds a presenter with no field set, and the injector's static
 * methods do the field writes.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ChatHistoryContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of ChatHistoryPresenter_MembersInjector.
 */
public final class ChatHistoryPresenter_Factory implements Factory<ChatHistoryPresenter> {
    /**
     * The factory holds the providers, not their values, so each get call asks every provider
     * again.
     */
    private final Provider<ChatHistoryContract.Model> modelProvider;

    private final Provider<ChatHistoryContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ChatHistoryPresenter_Factory(
            Provider<ChatHistoryContract.Model> modelProvider,
            Provider<ChatHistoryContract.View> rootViewProvider,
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
    public ChatHistoryPresenter get() {
        // The model is fetched before the view, and both before any field provider. The
        // constructor runs while all four fields are still null, which works only because it does
        // nothing but call super.
        ChatHistoryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        ChatHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ChatHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ChatHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ChatHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // The presenter is returned only after all four fields are set, so a caller of get never
        // sees it half-filled.
        return instance;
    }

    /**
     * Only stores the providers; no provider is asked for a value until get is called.
     */
    public static ChatHistoryPresenter_Factory create(
            Provider<ChatHistoryContract.Model> modelProvider,
            Provider<ChatHistoryContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ChatHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Leaves the four injected fields null. A caller that uses this directly must fill them, for
     * example through the injector's static methods, before the presenter is used.
     */
    public static ChatHistoryPresenter newInstance(ChatHistoryContract.Model model, ChatHistoryContract.View rootView) {
        return new ChatHistoryPresenter(model, rootView);
    }
}
