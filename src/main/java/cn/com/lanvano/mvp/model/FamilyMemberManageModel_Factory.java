/*
 * Creates FamilyMemberManageModel objects. get() constructs the model with the repository manager
 * from its provider, then uses FamilyMemberManageModel_MembersInjector's static setters to fill
 * Gson and Application. No instance is cached, so each get() returns a new model and queries all
 * three providers again. create() builds the factory from the providers.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilyMemberManageModel_Factory implements Factory<FamilyMemberManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FamilyMemberManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FamilyMemberManageModel get() {
    // The setters need an existing object, so construction must come before the two injection
    // lines.
    FamilyMemberManageModel instance = newInstance(repositoryManagerProvider.get());
    FamilyMemberManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FamilyMemberManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FamilyMemberManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FamilyMemberManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor call alone: the returned model has null Gson and Application unless a caller sets
   * them, for example through FamilyMemberManageModel_MembersInjector.
   */
  public static FamilyMemberManageModel newInstance(IRepositoryManager repositoryManager) {
    return new FamilyMemberManageModel(repositoryManager);
  }
}
