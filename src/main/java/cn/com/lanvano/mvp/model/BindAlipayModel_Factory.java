package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BindAlipayModel. get() constructs the model with the repository manager, then
 * sets mGson and mApplication through the MembersInjector's static setters. Each call to get()
 * reads every provider again, so whether the Gson and Application objects are shared depends on
 * how the providers are scoped.
 */
public final class BindAlipayModel_Factory implements Factory<BindAlipayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindAlipayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindAlipayModel get() {
    // Construction comes first; the two fields are injected afterwards and stay null until the
    // lines below run.
    BindAlipayModel instance = newInstance(repositoryManagerProvider.get());
    BindAlipayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindAlipayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them; values are pulled only in get().
   */
  public static BindAlipayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindAlipayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link BindAlipayModel#BindAlipayModel(IRepositoryManager)}. */
  public static BindAlipayModel newInstance(IRepositoryManager repositoryManager) {
    return new BindAlipayModel(repositoryManager);
  }
}
