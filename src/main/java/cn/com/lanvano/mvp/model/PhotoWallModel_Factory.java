/*
 * Produces PhotoWallModel objects. get() first constructs the model with the repository manager
 * through newInstance, then writes Gson and Application into it with the static setters of
 * PhotoWallModel_MembersInjector. The providers are held unchanged, and each get() call reads all
 * three again, so every call yields a distinct, fully injected model.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoWallModel_Factory implements Factory<PhotoWallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoWallModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoWallModel get() {
    // The order matters: the fields can only be set once the object exists, and until then they
    // are null.
    PhotoWallModel instance = newInstance(repositoryManagerProvider.get());
    PhotoWallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoWallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static factory method with the same arguments as the constructor.
  public static PhotoWallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoWallModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PhotoWallModel newInstance(IRepositoryManager repositoryManager) {
    return new PhotoWallModel(repositoryManager);
  }
}
