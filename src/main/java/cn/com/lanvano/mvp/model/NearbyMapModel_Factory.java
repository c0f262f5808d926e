/*
 * Builds NearbyMapModel objects from three providers. get() first constructs the model with the
 * repository manager, then writes its Gson and Application fields through
 * NearbyMapModel_MembersInjector. Because construction comes before those two writes, mGson and
 * mApplication are still null while the model's constructor runs. The static create() and
 * newInstance() let callers build the factory from providers, or build a bare model from a
 * repository manager alone.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyMapModel_Factory implements Factory<NearbyMapModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NearbyMapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call asks every provider once and returns a brand-new model, so this factory keeps no
     * instance between calls.
     */
    @Override
    public NearbyMapModel get() {
        NearbyMapModel instance = newInstance(this.repositoryManagerProvider.get());
        NearbyMapModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        NearbyMapModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static NearbyMapModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NearbyMapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static NearbyMapModel newInstance(IRepositoryManager repositoryManager) {
        return new NearbyMapModel(repositoryManager);
    }
}
