/*
 * Sets the Gson and Application fields on an already built RoomBackgroundModel. injectMembers
 * pulls a value from each provider and passes it to the matching static setter; the factory calls
 * those same setters directly after constructing the model.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomBackgroundModel_MembersInjector implements MembersInjector<RoomBackgroundModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public RoomBackgroundModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<RoomBackgroundModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RoomBackgroundModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(RoomBackgroundModel instance) {
        // Gson is assigned before Application; neither setter reads the other field, so the order
        // has no effect on the result.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field write that relies on the model's field being package-private in this package;
     * null is stored unchanged.
     */
    public static void injectMGson(RoomBackgroundModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(RoomBackgroundModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
