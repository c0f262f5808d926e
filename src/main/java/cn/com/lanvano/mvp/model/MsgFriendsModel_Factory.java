/*
 * Produces MsgFriendsModel instances for Dagger by calling the constructor with the repository
 * manager and then setting Gson and Application via MsgFriendsModel_MembersInjector. create wraps
 * the providers in a factory; newInstance allows constructor-only creation. No instance is cached,
 * so each get() builds a new model and queries every provider again.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgFriendsModel_Factory implements Factory<MsgFriendsModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MsgFriendsModel_Factory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public MsgFriendsModel get() {
        MsgFriendsModel newInstance = newInstance(this.repositoryManagerProvider.get());
        // The only ordering that matters is that both setters run after the constructor; swapping
        // these two lines changes nothing.
        MsgFriendsModel_MembersInjector.injectMGson(newInstance, this.mGsonProvider.get());
        MsgFriendsModel_MembersInjector.injectMApplication(newInstance, this.mApplicationProvider.get());
        return newInstance;
    }

    public static MsgFriendsModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new MsgFriendsModel_Factory(provider, provider2, provider3);
    }

    public static MsgFriendsModel newInstance(IRepositoryManager iRepositoryManager) {
        return new MsgFriendsModel(iRepositoryManager);
    }
}
