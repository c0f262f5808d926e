/*
 * Writes Gson and Application into the package-private fields of an existing MineModel. The
 * instance method resolves both providers on each call; the static setters take ready values and
 * are shared with MineModel_Factory, so the write logic lives in one place.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineModel_MembersInjector implements MembersInjector<MineModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public MineModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public void injectMembers(MineModel mineModel) {
        injectMGson(mineModel, this.mGsonProvider.get());
        injectMApplication(mineModel, this.mApplicationProvider.get());
    }

    public static MembersInjector<MineModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new MineModel_MembersInjector(provider, provider2);
    }

    /**
     * Writes without a null check; whatever the provider returned, null included, becomes the
     * field's value.
     */
    public static void injectMGson(MineModel mineModel, Gson gson) {
        mineModel.mGson = gson;
    }

    public static void injectMApplication(MineModel mineModel, Application application) {
        mineModel.mApplication = application;
    }
}
