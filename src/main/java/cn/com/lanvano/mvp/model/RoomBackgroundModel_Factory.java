/*
 * Creates RoomBackgroundModel instances by calling the constructor with the repository manager,
 * then assigning the Gson and Application fields through RoomBackgroundModel_MembersInjector's
 * static setters. Every call to get() builds a new model and reads each of the three providers
 * once; sharing an instance is left to whatever wraps this factory.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomBackgroundModel_Factory implements Factory<RoomBackgroundModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public RoomBackgroundModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public RoomBackgroundModel get() {
        // The model must exist before its fields can be filled, so the constructor call precedes
        // both setter calls.
        RoomBackgroundModel instance = newInstance(repositoryManagerProvider.get());
        RoomBackgroundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        RoomBackgroundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Keeps the constructor's argument order of repository manager, Gson, Application.
     */
    public static RoomBackgroundModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
              return new RoomBackgroundModel_Factory(
                      repositoryManagerProvider,
                      mGsonProvider,
                      mApplicationProvider);
    }

    public static RoomBackgroundModel newInstance(IRepositoryManager repositoryManager) {
        return new RoomBackgroundModel(repositoryManager);
    }
}
