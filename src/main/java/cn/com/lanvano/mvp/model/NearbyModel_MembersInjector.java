/*
 * Sets the Gson and Application fields on a NearbyModel that has already been built. injectMembers
 * does this from stored providers; the static methods do it from given values and are what
 * NearbyModel_Factory calls. The direct field writes depend on NearbyModel keeping those fields
 * package-visible.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyModel_MembersInjector implements MembersInjector<NearbyModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    public NearbyModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Reads both providers on each call, so injecting the same instance twice replaces the earlier
     * values.
     */
    @Override
    public void injectMembers(NearbyModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static MembersInjector<NearbyModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NearbyModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMGson(NearbyModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NearbyModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
