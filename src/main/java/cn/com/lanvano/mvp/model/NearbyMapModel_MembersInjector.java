/*
 * Fills the two field-injected dependencies of an NearbyMapModel that already exists.
 * injectMembers takes the values from the stored providers, while the static setters take them
 * directly; the factory calls those same setters. The setters assign mGson and mApplication as
 * plain fields, which works only because those fields are package-visible and this class shares
 * their package.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyMapModel_MembersInjector implements MembersInjector<NearbyMapModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    public NearbyMapModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Pulls a fresh value from each provider on every call and overwrites whatever the two fields
     * held before.
     */
    @Override
    public void injectMembers(NearbyMapModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static MembersInjector<NearbyMapModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NearbyMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMGson(NearbyMapModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NearbyMapModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
