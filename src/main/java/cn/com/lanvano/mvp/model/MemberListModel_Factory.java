/*
 * Builds MemberListModel instances for Dagger in two steps: constructor injection with the
 * repository manager, then field injection of Gson and Application through the members injector's
 * static setters. Each get() call yields a new instance and pulls fresh values from all three
 * providers; no caching happens here.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberListModel_Factory implements Factory<MemberListModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Providers are only stored here; nothing is resolved until get() runs.
     */
    public MemberListModel_Factory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public MemberListModel get() {
        // The constructor runs before field injection, so mGson and mApplication are still null
        // inside the constructor.
        MemberListModel newInstance = newInstance(this.repositoryManagerProvider.get());
        MemberListModel_MembersInjector.injectMGson(newInstance, this.mGsonProvider.get());
        MemberListModel_MembersInjector.injectMApplication(newInstance, this.mApplicationProvider.get());
        return newInstance;
    }

    public static MemberListModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new MemberListModel_Factory(provider, provider2, provider3);
    }

    public static MemberListModel newInstance(IRepositoryManager iRepositoryManager) {
        return new MemberListModel(iRepositoryManager);
    }
}
