/*
 * Assigns the Gson and Application fields of an already constructed MemberListModel. injectMembers
 * resolves both providers and writes the values; the static inject methods do the same writes
 * given plain values and are what MemberListModel_Factory calls, so both paths set the fields
 * identically.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberListModel_MembersInjector implements MembersInjector<MemberListModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public MemberListModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public void injectMembers(MemberListModel memberListModel) {
        // Gson is written before Application, but neither write depends on the other, and each
        // call to injectMembers overwrites values set earlier.
        injectMGson(memberListModel, this.mGsonProvider.get());
        injectMApplication(memberListModel, this.mApplicationProvider.get());
    }

    public static MembersInjector<MemberListModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new MemberListModel_MembersInjector(provider, provider2);
    }

    public static void injectMGson(MemberListModel memberListModel, Gson gson) {
        memberListModel.mGson = gson;
    }

    public static void injectMApplication(MemberListModel memberListModel, Application application) {
        memberListModel.mApplication = application;
    }
}
