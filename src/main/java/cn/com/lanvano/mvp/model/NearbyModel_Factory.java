/*
 * Produces NearbyModel objects for injection. get() constructs the model with the repository
 * manager, then hands the new instance to NearbyModel_MembersInjector to set mGson and
 * mApplication. The constructor therefore runs before either field is set and cannot rely on them.
 * The static create() wraps three providers into a factory, and newInstance() builds a model whose
 * fields stay unset.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyModel_Factory implements Factory<NearbyModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NearbyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Every call reads each provider once and returns a new NearbyModel; nothing is cached.
     */
    @Override
    public NearbyModel get() {
        NearbyModel instance = newInstance(this.repositoryManagerProvider.get());
        NearbyModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        NearbyModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static NearbyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NearbyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static NearbyModel newInstance(IRepositoryManager repositoryManager) {
        return new NearbyModel(repositoryManager);
    }
}
