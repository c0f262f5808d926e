/*
 * Dagger factory for MsgChatModel that separates construction from field injection: the static
 * newInstance only calls the constructor, while get() also fills Gson and Application through
 * MsgChatModel_MembersInjector. Each get() resolves all three providers again and returns a new
 * model, so repeated calls never share an instance.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgChatModel_Factory implements Factory<MsgChatModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MsgChatModel_Factory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    @Override
    public MsgChatModel get() {
        MsgChatModel newInstance = newInstance(this.repositoryManagerProvider.get());
        // Injection happens right after construction and before return, so callers of get() never
        // see null mGson or mApplication unless a provider itself yields null.
        MsgChatModel_MembersInjector.injectMGson(newInstance, this.mGsonProvider.get());
        MsgChatModel_MembersInjector.injectMApplication(newInstance, this.mApplicationProvider.get());
        return newInstance;
    }

    public static MsgChatModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new MsgChatModel_Factory(provider, provider2, provider3);
    }

    public static MsgChatModel newInstance(IRepositoryManager iRepositoryManager) {
        return new MsgChatModel(iRepositoryManager);
    }
}
