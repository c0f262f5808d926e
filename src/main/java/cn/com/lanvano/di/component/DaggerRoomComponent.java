/*
 * Builds the object graph for the room screen from a RoomContract.View and the application-wide
 * AppComponent, which Builder collects and build() passes to initialize. Adapter providers forward
 * shared services from AppComponent and query it again on each get(). The model, RxPermissions and
 * presenter providers are wrapped in DoubleCheck, so each is created lazily and at most once per
 * component. RxPermissions is built from the view, and the presenter also receives AppComponent's
 * extras cache. inject(activity) sets the activity's presenter first, then its appCache, which it
 * reads straight from AppComponent.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.di.module.RoomModule_ProvideRxPermissionsFactory;
import cn.com.lanvano.mvp.contract.RoomContract;
import cn.com.lanvano.mvp.model.RoomModel;
import cn.com.lanvano.mvp.model.RoomModel_Factory;
import cn.com.lanvano.mvp.presenter.RoomPresenter;
import cn.com.lanvano.mvp.presenter.RoomPresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;
import cn.com.lanvano.mvp.ui.activity.RoomActivity_MembersInjector;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw-type suppression covers the (Provider) cast of roomModelProvider passed to the presenter
 * factory in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRoomComponent implements RoomComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Memoized: built from the repository manager, Gson and Application providers on the first
  // get().
  private Provider<RoomModel> roomModelProvider;

  private Provider<RoomContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized: made by the room module from the view provider, so it is built once per component,
  // when the presenter is first built.
  private Provider<RxPermissions> provideRxPermissionsProvider;

  // Unmemoized adapter over AppComponent.extras(); passed only to the presenter factory.
  private Provider<Cache<String, Object>> extrasProvider;

  // Memoized: the first get() cascades into the model and RxPermissions providers, so none of them
  // exist before the first injection.
  private Provider<RoomPresenter> roomPresenterProvider;

  // Kept after initialize because injectRoomActivity reads extras() from it directly at each
  // injection.
  private final AppComponent appComponent;

  // Private, so instances come only from Builder.build, which passes view and appComponent to
  // Preconditions.checkBuilderRequirement first.
  private DaggerRoomComponent(AppComponent appComponentParam, RoomContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Both view and appComponent must be set before build(); if either is missing, build() throws
  // IllegalStateException.
  public static RoomComponent.Builder builder() {
    return new DaggerRoomComponent.Builder();
  }

  // Assignments follow dependencies because factories capture provider references when created.
  // The view provider must be set before the RxPermissions factory, and every provider the
  // presenter uses, extrasProvider included, before the presenter factory.
  private void initialize(final AppComponent appComponentParam,
      final RoomContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.applicationProvider = new AppComponentApplication(appComponentParam);
    this.roomModelProvider = dagger.internal.DoubleCheck.provider(RoomModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
    this.appManagerProvider = new AppComponentAppManager(appComponentParam);
    // DoubleCheck makes repeated presenter builds share one RxPermissions; without it, each
    // factory get() would create a new one.
    this.provideRxPermissionsProvider = dagger.internal.DoubleCheck.provider(RoomModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.extrasProvider = new AppComponentExtras(appComponentParam);
    // The raw (Provider) cast passes roomModelProvider without checking its type parameter. The presenter
    // also receives extrasProvider, while the activity gets extras separately during injection.
    this.roomPresenterProvider = dagger.internal.DoubleCheck.provider(RoomPresenter_Factory.create((Provider) roomModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideRxPermissionsProvider, extrasProvider));
  }

  // The presenter is set first through the base-activity injector, then appCache. The cache is
  // fetched from AppComponent on every call rather than through extrasProvider. A null result
  // throws NullPointerException after mPresenter has already been set.
  private RoomActivity injectRoomActivity(RoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, roomPresenterProvider.get());
    RoomActivity_MembersInjector.injectAppCache(instance, Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(RoomActivity activity) {
    injectRoomActivity(activity);
  }

  // Setters throw NullPointerException on null at once; calling one twice keeps the last value.
  private static final class Builder implements RoomComponent.Builder {
    private RoomContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RoomContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RoomComponent build() {
      // Throws IllegalStateException if view() was never called, before appComponent is checked.
      Preconditions.checkBuilderRequirement(view, RoomContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRoomComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.appManager() to Provider without caching; each get() asks AppComponent
  // again.
  private static class AppComponentAppManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Turns a null from AppComponent into a NullPointerException with this message rather than
      // passing null to the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern for application(); one instance serves both the model and the presenter
  // factories.
  private static class AppComponentApplication implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapts AppComponent.extras() without caching, so each get() returns whatever AppComponent
  // returns at that moment.
  private static class AppComponentExtras implements Provider<Cache<String, Object>> {
    private final AppComponent appComponent;

    AppComponentExtras(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      // A null extras cache fails here with a NullPointerException when the presenter is built.
      return Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern for imageLoader(); passed only to the presenter.
  private static class AppComponentImageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentImageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern for rxErrorHandler(); passed only to the presenter.
  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern for gson(); passed only to the model.
  private static class AppComponentGson implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern for repositoryManager(); a null result surfaces when the model is first
  // built, not in build().
  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
