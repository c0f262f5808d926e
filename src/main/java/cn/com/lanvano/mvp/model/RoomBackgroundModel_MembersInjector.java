package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import d.b_2;

import e.a.a;

public final class RoomBackgroundModel_MembersInjector implements b_2<RoomBackgroundModel> {
    private final a<Gson> mGsonProvider;
    private final a<Application> mApplicationProvider;

    public RoomBackgroundModel_MembersInjector(
            a<Gson> mGsonProvider, a<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static b_2<RoomBackgroundModel> create(
            a<Gson> mGsonProvider, a<Application> mApplicationProvider) {
        return new RoomBackgroundModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * This overwrites both fields on an existing instance, Gson first, and replaces any earlier
     * values.
     */
    @Override
    public void injectMembers(RoomBackgroundModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * RoomBackgroundModel_Factory.get() also calls this, so renaming it or changing its signature
     * breaks the factory.
     */
    public static void injectMGson(RoomBackgroundModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(RoomBackgroundModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
