package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.c.b_2;

import e.a.a;

public final class RoomMainModel_Factory implements b_2<RoomMainModel> {
    private final a<Gson> mGsonProvider;
    private final a<Application> mApplicationProvider;
    private final a<IRepositoryManager> repositoryManagerProvider;

    public RoomMainModel_Factory(
            a<IRepositoryManager> repositoryManagerProvider,
            a<Gson> mGsonProvider,
            a<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public RoomMainModel get() {
        // The model is built first and its fields are injected afterwards. mGson and mApplication
        // stay null until both inject calls below have run.
        RoomMainModel instance = newInstance(repositoryManagerProvider.get());
        RoomMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        RoomMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * The argument order must match the constructor: repository manager, then Gson, then
     * Application.
     */
    public static RoomMainModel_Factory create(
            a<IRepositoryManager> repositoryManagerProvider,
            a<Gson> mGsonProvider,
            a<Application> mApplicationProvider) {
              return new RoomMainModel_Factory(
                      repositoryManagerProvider,
                      mGsonProvider,
                      mApplicationProvider);
    }

    /**
     * This sets only the repository manager. A caller using it directly gets a model whose mGson
     * and mApplication are null.
     */
    public static RoomMainModel newInstance(IRepositoryManager repositoryManager) {
        return new RoomMainModel(repositoryManager);
    }
}
