/*
 * Creates OnlineManagerModel instances. get() passes the repository manager into the constructor,
 * then sets mGson and mApplication through OnlineManagerModel_MembersInjector, in that order.
 * Since the fields are written only after the constructor returns, they are null during
 * construction. The static create() builds the factory from providers, and newInstance() returns a
 * model with only the repository manager supplied.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineManagerModel_Factory implements Factory<OnlineManagerModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public OnlineManagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each invocation queries all three providers and returns a separate model object; no instance
     * is reused between calls.
     */
    @Override
    public OnlineManagerModel get() {
        OnlineManagerModel instance = newInstance(this.repositoryManagerProvider.get());
        OnlineManagerModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        OnlineManagerModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static OnlineManagerModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OnlineManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static OnlineManagerModel newInstance(IRepositoryManager repositoryManager) {
        return new OnlineManagerModel(repositoryManager);
    }
}
