/*
 * Produces EditNickNameModel instances: get() calls the constructor with the repository manager
 * from repositoryManagerProvider, then pushes the Gson and Application values into the new object
 * through EditNickNameModel_MembersInjector's static setters. Nothing is cached, so every get()
 * creates a separate model and asks each provider again. create() wraps three providers in a
 * factory, while newInstance() is the bare constructor call and returns a model whose two injected
 * fields are still null.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNickNameModel_Factory implements Factory<EditNickNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditNickNameModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditNickNameModel get() {
    // Field injection must follow construction, so these three lines have to stay in this order.
    EditNickNameModel instance = newInstance(repositoryManagerProvider.get());
    EditNickNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditNickNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditNickNameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditNickNameModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EditNickNameModel newInstance(IRepositoryManager repositoryManager) {
    return new EditNickNameModel(repositoryManager);
  }
}
