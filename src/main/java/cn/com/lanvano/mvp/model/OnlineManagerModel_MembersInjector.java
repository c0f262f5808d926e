/*
 * Assigns Gson and Application to an existing OnlineManagerModel. The stored providers are used by
 * injectMembers, and the static setters accept ready values; OnlineManagerModel_Factory calls
 * those setters as well. The setters write the fields directly, which requires them to stay
 * package-visible in this package.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineManagerModel_MembersInjector implements MembersInjector<OnlineManagerModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    public OnlineManagerModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * A fresh provider value is taken on each call and overwrites any earlier assignment.
     */
    @Override
    public void injectMembers(OnlineManagerModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static MembersInjector<OnlineManagerModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OnlineManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMGson(OnlineManagerModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OnlineManagerModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
