/*
 * Supplies OnlineMemberModel objects. get() builds the model from the repository manager first,
 * then sets mGson and mApplication via OnlineMemberModel_MembersInjector, so neither field is
 * available inside the constructor. create() assembles the factory from three providers.
 * newInstance() returns a model whose injected fields remain null until someone sets them.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineMemberModel_Factory implements Factory<OnlineMemberModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public OnlineMemberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Reads each provider once per call and always returns a newly constructed model, never a
     * cached one.
     */
    @Override
    public OnlineMemberModel get() {
        OnlineMemberModel instance = newInstance(this.repositoryManagerProvider.get());
        OnlineMemberModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        OnlineMemberModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        return instance;
    }

    public static OnlineMemberModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OnlineMemberModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static OnlineMemberModel newInstance(IRepositoryManager repositoryManager) {
        return new OnlineMemberModel(repositoryManager);
    }
}
