/*
 * Creates UnKnowListModel objects. get() constructs one with the repository manager from its
 * provider, then sets Gson and Application through UnKnowListModel_MembersInjector's static
 * methods. The three providers are kept from construction, and each get() call reads them again
 * and returns a new model.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnKnowListModel_Factory implements Factory<UnKnowListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnKnowListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnKnowListModel get() {
    // The repository manager must be passed in at construction because BaseModel takes it through
    // super. The two fields can only be set once the instance exists.
    UnKnowListModel instance = newInstance(repositoryManagerProvider.get());
    UnKnowListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnKnowListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UnKnowListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnKnowListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager; the Gson and Application fields stay null
   * here.
   */
  public static UnKnowListModel newInstance(IRepositoryManager repositoryManager) {
    return new UnKnowListModel(repositoryManager);
  }
}
