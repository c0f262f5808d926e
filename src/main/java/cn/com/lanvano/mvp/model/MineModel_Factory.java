/*
 * Dagger factory that creates a MineModel per get() call: it constructs the model with the
 * repository manager, then sets Gson and Application through MineModel_MembersInjector's static
 * setters. Both create and newInstance are static entry points, the first wrapping the three
 * providers, the second only running the constructor without any field injection.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MineModel_Factory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public MineModel get() {
        // newInstance alone leaves mGson and mApplication null; the next two lines fill them
        // before the instance is returned.
        MineModel newInstance = newInstance(this.repositoryManagerProvider.get());
        MineModel_MembersInjector.injectMGson(newInstance, this.mGsonProvider.get());
        MineModel_MembersInjector.injectMApplication(newInstance, this.mApplicationProvider.get());
        return newInstance;
    }

    public static MineModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new MineModel_Factory(provider, provider2, provider3);
    }

    public static MineModel newInstance(IRepositoryManager iRepositoryManager) {
        return new MineModel(iRepositoryManager);
    }
}
