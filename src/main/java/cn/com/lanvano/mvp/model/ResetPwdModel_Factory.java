/*
 * Builds a ResetPwdModel in two steps. The constructor receives the repository manager, then the
 * Gson and Application providers are read and written into the new model's fields through the
 * static setters of ResetPwdModel_MembersInjector. Each get() returns a fresh model, and nothing
 * in this class caches it.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdModel_Factory implements Factory<ResetPwdModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ResetPwdModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ResetPwdModel get() {
        // Construction has to come first because the two fields can only be set on an existing
        // instance; each provider's get() is called once per model built.
        ResetPwdModel instance = newInstance(repositoryManagerProvider.get());
        ResetPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ResetPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Arguments follow the constructor's order: repository manager, then Gson, then Application.
     */
    public static ResetPwdModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
              return new ResetPwdModel_Factory(
                      repositoryManagerProvider,
                      mGsonProvider,
                      mApplicationProvider);
    }

    public static ResetPwdModel newInstance(IRepositoryManager repositoryManager) {
        return new ResetPwdModel(repositoryManager);
    }
}
