package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import d.b_2;

import e.a.a;

public final class RoomMainModel_MembersInjector implements b_2<RoomMainModel> {
    private final a<Gson> mGsonProvider;
    private final a<Application> mApplicationProvider;

    public RoomMainModel_MembersInjector(
            a<Gson> mGsonProvider, a<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static b_2<RoomMainModel> create(
            a<Gson> mGsonProvider, a<Application> mApplicationProvider) {
        return new RoomMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * This overwrites both fields on an existing instance, Gson first, and replaces any earlier
     * values.
     */
    @Override
    public void injectMembers(RoomMainModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * RoomMainModel_Factory.get() also calls this, so renaming it or changing its signature breaks
     * the factory.
     */
    public static void injectMGson(RoomMainModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(RoomMainModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
