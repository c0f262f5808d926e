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

import d.c.c_2;
import d.c.d_2;

import e.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw-type suppression covers the (a) cast of roomListModelProvider passed to the presenter
 * factory in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRoomListComponent implements RoomListComponent {
  private a<IRepositoryManager> repositoryManagerProvider;

  private a<Gson> gsonProvider;

  private a<Application> applicationProvider;

  private a<RoomListModel> roomListModelProvider;

  private a<RoomListContract.View> viewProvider;

  private a<RxErrorHandler> rxErrorHandlerProvider;

  private a<ImageLoader> imageLoaderProvider;

  private a<AppManager> appManagerProvider;

  private a<Cache<String, Object>> extrasProvider;

  private a<RoomListPresenter> roomListPresenterProvider;

  // Kept because injectRoomListFragment reads extras() from the AppComponent directly. It is
  // assigned in the constructor before initialize runs.
  private final AppComponent appComponent;

  // Private, so instances come only from Builder.build, which passes view and appComponent to
  // d_2.a first.
  private DaggerRoomListComponent(AppComponent appComponentParam,
      RoomListContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static RoomListComponent.Builder builder() {
    return new DaggerRoomListComponent.Builder();
  }

  // Order matters: every field is read when passed to a create call. roomListPresenterProvider
  // needs the seven fields assigned before it, and an unassigned one would be passed as null.
  private void initialize(final AppComponent appComponentParam,
      final RoomListContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.applicationProvider = new AppComponentApplication(appComponentParam);
    // The model is built from the three AppComponent-backed fields assigned just above.
    this.roomListModelProvider = d.c.a.b(RoomListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = c_2.a(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
    this.appManagerProvider = new AppComponentAppManager(appComponentParam);
    this.extrasProvider = new AppComponentExtras(appComponentParam);
    // The raw (a) cast passes roomListModelProvider without checking its type parameter. Unlike
    // the room screen, no RxPermissions are supplied here.
    this.roomListPresenterProvider = d.c.a.b(RoomListPresenter_Factory.create((a) roomListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, extrasProvider));
  }

  // The presenter goes in through BaseFragment_MembersInjector, then the app cache. The cache
  // comes from appComponent.extras() on each injection rather than through extrasProvider.
  private RoomListFragment injectRoomListFragment(RoomListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, roomListPresenterProvider.get());
    RoomListFragment_MembersInjector.injectAppCache(instance, d_2.c(appComponent.extras(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(RoomListFragment fragment) {
    injectRoomListFragment(fragment);
  }

  // Setters may be called in any order and repeated, with the last value kept. build checks both
  // fields before constructing.
  private static final class Builder implements RoomListComponent.Builder {
    private RoomListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RoomListContract.View view) {
      this.view = d_2.b(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    @Override
    public RoomListComponent build() {
      d_2.a(view, RoomListContract.View.class);
      d_2.a(appComponent, AppComponent.class);
      return new DaggerRoomListComponent(appComponent, view);
    }
  }

  // Stores the AppComponent and calls appManager() on every get(), so no lookup happens during
  // initialize. The other AppComponent* classes below differ only in the accessor they call.
  private static class AppComponentAppManager implements a<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return d_2.c(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentApplication implements a<Application> {
    private final AppComponent appComponent;

    AppComponentApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d_2.c(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Calls extras() on every get(). It feeds only the presenter, since injectRoomListFragment calls
  // extras() itself.
  private static class AppComponentExtras implements a<Cache<String, Object>> {
    private final AppComponent appComponent;

    AppComponentExtras(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      return d_2.c(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentImageLoader implements a<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentImageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return d_2.c(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandler implements a<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d_2.c(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentGson implements a<Gson> {
    private final AppComponent appComponent;

    AppComponentGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return d_2.c(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRepositoryManager implements a<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return d_2.c(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
