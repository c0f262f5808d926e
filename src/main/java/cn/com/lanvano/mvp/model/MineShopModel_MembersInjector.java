/*
 * Injects the Gson and Application fields of a MineShopModel after it has been constructed.
 * injectMembers pulls one value from each provider per call and delegates to the static setters,
 * which MineShopModel_Factory also uses directly, so field injection behaves the same whichever
 * path Dagger takes.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineShopModel_MembersInjector implements MembersInjector<MineShopModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public MineShopModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    /**
     * Calling this twice replaces both fields with freshly provided values; nothing guards against
     * re-injection.
     */
    public void injectMembers(MineShopModel mineShopModel) {
        injectMGson(mineShopModel, this.mGsonProvider.get());
        injectMApplication(mineShopModel, this.mApplicationProvider.get());
    }

    public static MembersInjector<MineShopModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new MineShopModel_MembersInjector(provider, provider2);
    }

    public static void injectMGson(MineShopModel mineShopModel, Gson gson) {
        mineShopModel.mGson = gson;
    }

    public static void injectMApplication(MineShopModel mineShopModel, Application application) {
        mineShopModel.mApplication = application;
    }
}
