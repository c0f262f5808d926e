package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import d.c.b_2;

import e.a.a;

public final class ResetPwdModel_Factory implements b_2<ResetPwdModel> {
    private final a<Gson> mGsonProvider;
    private final a<Application> mApplicationProvider;
    private final a<IRepositoryManager> repositoryManagerProvider;

    public ResetPwdModel_Factory(
            a<IRepositoryManager> repositoryManagerProvider,
            a<Gson> mGsonProvider,
            a<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ResetPwdModel get() {
        // The model is built first and its fields are injected afterwards. mGson and mApplication
        // stay null until both inject calls below have run.
        ResetPwdModel instance = newInstance(repositoryManagerProvider.get());
        ResetPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ResetPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * The argument order must match the constructor: repository manager, then Gson, then
     * Application.
     */
    public static ResetPwdModel_Factory create(
            a<IRepositoryManager> repositoryManagerProvider,
            a<Gson> mGsonProvider,
            a<Application> mApplicationProvider) {
              return new ResetPwdModel_Factory(
                      repositoryManagerProvider,
                      mGsonProvider,
                      mApplicationProvider);
    }

    /**
     * This sets only the repository manager. A caller using it directly gets a model whose mGson
     * and mApplication are null.
     */
    public static ResetPwdModel newInstance(IRepositoryManager repositoryManager) {
        return new ResetPwdModel(repositoryManager);
    }
}
