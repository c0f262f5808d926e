/*
 * Builds the object graph for the room-list fragment from a RoomListContract.View and the
 * application-wide AppComponent, which Builder collects and build() passes to initialize. Adapter
 * providers forward shared services from AppComponent and re-query it on every get(). The model
 * and presenter providers are wrapped in DoubleCheck, so each is created lazily and at most once
 * per component. The presenter also receives AppComponent's extras cache. inject(fragment) sets
 * the fragment's presenter through the base-fragment injector, then its appCache, read straight
 * from AppComponent.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomListContract;
import cn.com.lanvano.mvp.model.RoomListModel;
import cn.com.lanvano.mvp.model.RoomListModel_Factory;
import cn.com.lanvano.mvp.presenter.RoomListPresenter;
import cn.com.lanvano.mvp.presenter.RoomListPresenter_Factory;
import cn.com.lanvano.mvp.ui.fragment.RoomListFragment;
import cn.com.lanvano.mvp.ui.fragment.RoomListFragment_MembersInjector;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw-type suppression covers the (Provider) cast of roomListModelProvider passed to the presenter
 * factory in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRoomListComponent implements RoomListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Memoized: the first get() builds the model from the repository manager, Gson and Application
  // providers.
  private Provider<RoomListModel> roomListModelProvider;

  // Wraps the View passed to the builder; the presenter receives that same instance.
  private Provider<RoomListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Unmemoized adapter over AppComponent.extras(); used only by the presenter factory.
  private Provider<Cache<String, Object>> extrasProvider;

  // Memoized: the first get() also triggers model creation, so both are built on the first
  // injection.
  private Provider<RoomListPresenter> roomListPresenterProvider;

  // Retained so injectRoomListFragment can read extras() at each injection.
  private final AppComponent appComponent;

  // Private, so instances come only from Builder.build, which passes view and appComponent to
  // Preconditions.checkBuilderRequirement first.
  private DaggerRoomListComponent(AppComponent appComponentParam,
      RoomListContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Both view and appComponent must be set before build(), or build() throws
  // IllegalStateException.
  public static RoomListComponent.Builder builder() {
    return new DaggerRoomListComponent.Builder();
  }

  // Assignment order follows dependencies because factories capture provider references when
  // created. Every provider passed to the model and presenter factories must already be assigned,
  // or a null reference would be captured.
  private void initialize(final AppComponent appComponentParam,
      final RoomListContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.applicationProvider = new AppComponentApplication(appComponentParam);
    this.roomListModelProvider = dagger.internal.DoubleCheck.provider(RoomListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
    this.appManagerProvider = new AppComponentAppManager(appComponentParam);
    this.extrasProvider = new AppComponentExtras(appComponentParam);
    // The raw (Provider) cast passes roomListModelProvider without checking its type parameter. Unlike
    // the room screen, no RxPermissions are supplied here.
    this.roomListPresenterProvider = dagger.internal.DoubleCheck.provider(RoomListPresenter_Factory.create((Provider) roomListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, extrasProvider));
  }

  // get() builds the presenter on the first injection; later injections with this component reuse
  // it. appCache comes from AppComponent directly, not from extrasProvider. A null there throws
  // NullPointerException after mPresenter is already set.
  private RoomListFragment injectRoomListFragment(RoomListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, roomListPresenterProvider.get());
    RoomListFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(RoomListFragment fragment) {
    injectRoomListFragment(fragment);
  }

  // Setters throw NullPointerException on null immediately; repeated calls keep the last value.
  private static final class Builder implements RoomListComponent.Builder {
    private RoomListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RoomListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RoomListComponent build() {
      // Throws IllegalStateException if view() was never called, before appComponent is checked.
      Preconditions.checkBuilderRequirement(view, RoomListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRoomListComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.appManager() to Provider without caching, so each get() queries
  // AppComponent again.
  private static class AppComponentAppManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from AppComponent becomes a NullPointerException with this message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern for application(); one instance feeds both the model and the presenter.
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

  // Adapts AppComponent.extras() without caching; the presenter gets whatever AppComponent returns
  // when it is built.
  private static class AppComponentExtras implements Provider<Cache<String, Object>> {
    private final AppComponent appComponent;

    AppComponentExtras(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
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
