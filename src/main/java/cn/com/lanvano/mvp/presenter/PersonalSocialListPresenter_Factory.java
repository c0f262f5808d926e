/*
 * Creates PersonalSocialListPresenter objects from six providers stored at construction. get()
 * gives the values of the model and view providers to the presenter's constructor. It then writes
 * the other four values through the static setters of PersonalSocialListPresenter_MembersInjector
 * before handing the presenter back. No instance is kept, so each get() returns a new presenter
 * and asks every provider once more.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.PersonalSocialListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of
 * PersonalSocialListPresenter_MembersInjector.
 */
public final class PersonalSocialListPresenter_Factory implements Factory<PersonalSocialListPresenter> {
    /**
     * Providers for the two constructor arguments; they are read only inside get().
     */
    private final Provider<PersonalSocialListContract.Model> modelProvider;

    private final Provider<PersonalSocialListContract.View> rootViewProvider;

    /**
     * Providers for the four fields written after construction, each asked once for every
     * presenter get() builds.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public PersonalSocialListPresenter_Factory(
            Provider<PersonalSocialListContract.Model> modelProvider,
            Provider<PersonalSocialListContract.View> rootViewProvider,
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
    public PersonalSocialListPresenter get() {
        // Construction must come first because the setter calls below write into the new object's
        // fields; the setter order matches the members injector. newInstance always calls new, so
        // repeated get() calls never return the same presenter.
        PersonalSocialListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        PersonalSocialListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        PersonalSocialListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        PersonalSocialListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        PersonalSocialListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Keeps the providers without calling any of them, so no dependency is resolved until get()
     * runs.
     */
    public static PersonalSocialListPresenter_Factory create(
            Provider<PersonalSocialListContract.Model> modelProvider,
            Provider<PersonalSocialListContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new PersonalSocialListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor-only path: the four injected fields of the returned presenter stay null unless
     * the caller sets them, as get() does.
     */
    public static PersonalSocialListPresenter newInstance(PersonalSocialListContract.Model model, PersonalSocialListContract.View rootView) {
        return new PersonalSocialListPresenter(model, rootView);
    }
}
