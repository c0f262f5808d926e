/*
 * Writes injected Gson and Application values into a MsgChatModel whose constructor has already
 * run. The instance form reads both providers and forwards to the static setters;
 * MsgChatModel_Factory calls those setters directly, so both routes end in the same two
 * assignments.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgChatModel_MembersInjector implements MembersInjector<MsgChatModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public MsgChatModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public void injectMembers(MsgChatModel msgChatModel) {
        injectMGson(msgChatModel, this.mGsonProvider.get());
        injectMApplication(msgChatModel, this.mApplicationProvider.get());
    }

    public static MembersInjector<MsgChatModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new MsgChatModel_MembersInjector(provider, provider2);
    }

    /**
     * Direct field writes work only because MsgChatModel's fields are package-private and this
     * class shares its package.
     */
    public static void injectMGson(MsgChatModel msgChatModel, Gson gson) {
        msgChatModel.mGson = gson;
    }

    public static void injectMApplication(MsgChatModel msgChatModel, Application application) {
        msgChatModel.mApplication = application;
    }
}
