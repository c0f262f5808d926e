/*
 * Fills the Gson and Application fields of a ResetPwdModel that has already been constructed,
 * taking both values from providers. injectMembers reads the providers and delegates to the static
 * setters, which the factory also calls directly, so it needs no injector object.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdModel_MembersInjector implements MembersInjector<ResetPwdModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ResetPwdModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ResetPwdModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ResetPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ResetPwdModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field directly, which only compiles because this class shares the
     * model's package; a null argument is stored as given.
     */
    public static void injectMGson(ResetPwdModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ResetPwdModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
