/*
 * Constructs P2PChatModel objects. get() calls the constructor with the repository manager, then
 * injects mGson and mApplication through P2PChatModel_MembersInjector. That ordering means the
 * constructor sees both fields as null. The static create() packages three providers into a
 * factory, while newInstance() returns a model with only its repository manager set.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2PChatModel_Factory implements Factory<P2PChatModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public P2PChatModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call queries every provider once and yields a new P2PChatModel; the factory itself
     * holds no instance.
     */
    @Override
    public P2PChatModel get() {
        P2PChatModel instance = newInstance(this.repositoryManagerProvider.get());
        P2PChatModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        P2PChatModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static P2PChatModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new P2PChatModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static P2PChatModel newInstance(IRepositoryManager repositoryManager) {
        return new P2PChatModel(repositoryManager);
    }
}
