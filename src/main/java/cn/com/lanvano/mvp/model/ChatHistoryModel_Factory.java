/*
 * Produces ChatHistoryModel instances in two steps. newInstance constructs the model from the
 * repository manager supplied by its provider. get() then sets the Gson and Application fields
 * through ChatHistoryModel_MembersInjector's static setters. Every call to get() asks all three
 * providers again, so instance sharing is decided by the providers passed to create.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatHistoryModel_Factory implements Factory<ChatHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatHistoryModel get() {
    // The constructor takes only the repository manager; the other two dependencies arrive by
    // field assignment afterwards.
    ChatHistoryModel instance = newInstance(repositoryManagerProvider.get());
    ChatHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so callers holding a repository manager can build the model without a factory; this
   * path leaves both fields unset.
   */
  public static ChatHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatHistoryModel(repositoryManager);
  }
}
