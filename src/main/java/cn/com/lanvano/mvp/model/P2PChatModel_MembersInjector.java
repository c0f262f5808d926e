/*
 * Writes Gson and Application into a P2PChatModel that already exists. injectMembers pulls the
 * values from stored providers, whereas the static methods take them as arguments and are reused
 * by P2PChatModel_Factory. The direct writes rely on those fields staying package-visible.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class P2PChatModel_MembersInjector implements MembersInjector<P2PChatModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    public P2PChatModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Takes a fresh value from both providers each time, replacing previous assignments.
     */
    @Override
    public void injectMembers(P2PChatModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static MembersInjector<P2PChatModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new P2PChatModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMGson(P2PChatModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(P2PChatModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
