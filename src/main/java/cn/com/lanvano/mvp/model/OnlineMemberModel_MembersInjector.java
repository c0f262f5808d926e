/*
 * Completes an OnlineMemberModel after construction by writing its Gson and Application fields.
 * injectMembers draws both values from stored providers. The static setters take them as arguments
 * and are shared with OnlineMemberModel_Factory. The assignments compile only while those fields
 * remain package-visible.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineMemberModel_MembersInjector implements MembersInjector<OnlineMemberModel> {
    private final Provider<Application> mApplicationProvider;

    private final Provider<Gson> mGsonProvider;

    public OnlineMemberModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Both providers are queried on every call, replacing any values injected earlier.
     */
    @Override
    public void injectMembers(OnlineMemberModel instance) {
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static MembersInjector<OnlineMemberModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OnlineMemberModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMGson(OnlineMemberModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OnlineMemberModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
