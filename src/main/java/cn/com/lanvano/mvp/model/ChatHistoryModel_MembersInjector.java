/*
 * Assigns Gson and Application to a ChatHistoryModel that has already been constructed.
 * injectMembers reads each provider once and passes the values to the static setters.
 * ChatHistoryModel_Factory reuses those setters right after construction. No check is made on the
 * values, so a null from a provider is stored as null.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatHistoryModel_MembersInjector implements MembersInjector<ChatHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Use this when the model came from somewhere other than the factory, which performs the same
   * two assignments itself.
   */
  @Override
  public void injectMembers(ChatHistoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChatHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
