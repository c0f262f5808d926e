/*
 * Builds an EditHomePageModel in two steps: get() constructs it with the repository manager from
 * its provider, then sets the Gson and Application fields through
 * EditHomePageModel_MembersInjector's static setters. The three providers are stored once and
 * queried on every get(), so each call yields a new model holding whatever those providers return
 * at that moment. create() wires the providers into a factory, while newInstance() only runs the
 * constructor and leaves both fields null.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditHomePageModel_Factory implements Factory<EditHomePageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditHomePageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditHomePageModel get() {
    // Construction comes first and field injection second, because the fields cannot be set before
    // the object exists.
    EditHomePageModel instance = newInstance(repositoryManagerProvider.get());
    EditHomePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditHomePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditHomePageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditHomePageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EditHomePageModel newInstance(IRepositoryManager repositoryManager) {
    return new EditHomePageModel(repositoryManager);
  }
}
