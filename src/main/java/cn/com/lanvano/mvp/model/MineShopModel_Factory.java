/*
 * Creates MineShopModel objects for Dagger: get() constructs the model with the repository
 * manager, then injects Gson and Application using MineShopModel_MembersInjector's static methods,
 * resolving each provider once per call. Every get() returns a fresh object; any sharing within a
 * fragment scope has to come from the component that holds this factory.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineShopModel_Factory implements Factory<MineShopModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Providers arrive in the order repository manager, Gson, Application, matching create, and
     * are only stored here.
     */
    public MineShopModel_Factory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public MineShopModel get() {
        MineShopModel newInstance = newInstance(this.repositoryManagerProvider.get());
        MineShopModel_MembersInjector.injectMGson(newInstance, this.mGsonProvider.get());
        MineShopModel_MembersInjector.injectMApplication(newInstance, this.mApplicationProvider.get());
        return newInstance;
    }

    public static MineShopModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new MineShopModel_Factory(provider, provider2, provider3);
    }

    public static MineShopModel newInstance(IRepositoryManager iRepositoryManager) {
        return new MineShopModel(iRepositoryManager);
    }
}
