/*
 * Fills the Gson and Application fields of a constructed MsgFriendsModel. injectMembers fetches
 * each value from its provider on every call, while the static setters accept values directly and
 * are the ones MsgFriendsModel_Factory uses, keeping both injection routes identical.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFriendsModel_MembersInjector implements MembersInjector<MsgFriendsModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    /**
     * Constructor order is Gson then Application, unlike the factory, which takes the repository
     * manager first; create follows this same order.
     */
    public MsgFriendsModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public void injectMembers(MsgFriendsModel msgFriendsModel) {
        injectMGson(msgFriendsModel, this.mGsonProvider.get());
        injectMApplication(msgFriendsModel, this.mApplicationProvider.get());
    }

    public static MembersInjector<MsgFriendsModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new MsgFriendsModel_MembersInjector(provider, provider2);
    }

    public static void injectMGson(MsgFriendsModel msgFriendsModel, Gson gson) {
        msgFriendsModel.mGson = gson;
    }

    public static void injectMApplication(MsgFriendsModel msgFriendsModel, Application application) {
        msgFriendsModel.mApplication = application;
    }
}
