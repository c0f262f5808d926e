/*
 * Builds FamilyRankListModel instances for Dagger. get() first constructs the model with a
 * repository manager, then fills its Gson and Application fields through the static setters of
 * FamilyRankListModel_MembersInjector. Construction has to come first because those setters write
 * to the object that newInstance returns. Each get() builds a new model and pulls one value from
 * each of the three providers.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilyRankListModel_Factory implements Factory<FamilyRankListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FamilyRankListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FamilyRankListModel get() {
    // Only the repository manager goes through the constructor, and the other two values are
    // field-injected right after.
    FamilyRankListModel instance = newInstance(repositoryManagerProvider.get());
    FamilyRankListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FamilyRankListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FamilyRankListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FamilyRankListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FamilyRankListModel newInstance(IRepositoryManager repositoryManager) {
    return new FamilyRankListModel(repositoryManager);
  }
}
