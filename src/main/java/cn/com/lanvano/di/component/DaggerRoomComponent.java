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

import d.c.c_2;
import d.c.d_2;

import e.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw-type suppression covers the (a) cast of roomModelProvider passed to the presenter
 * factory in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRoomComponent implements RoomComponent {
  private a<IRepositoryManager> repositoryManagerProvider;

  private a<Gson> gsonProvider;

  private a<Application> applicationProvider;

  private a<RoomModel> roomModelProvider;

  private a<RoomContract.View> viewProvider;

  private a<RxErrorHandler> rxErrorHandlerProvider;

  private a<ImageLoader> imageLoaderProvider;

  private a<AppManager> appManagerProvider;

  private a<RxPermissions> provideRxPermissionsProvider;

  private a<Cache<String, Object>> extrasProvider;

  private a<RoomPresenter> roomPresenterProvider;

  // Kept because injectRoomActivity reads extras() from the AppComponent directly. It is assigned
  // in the constructor before initialize runs.
  private final AppComponent appComponent;

  // Private, so instances come only from Builder.build, which passes view and appComponent to
  // d_2.a first.
  private DaggerRoomComponent(AppComponent appComponentParam, RoomContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static RoomComponent.Builder builder() {
    return new DaggerRoomComponent.Builder();
  }

  // Order matters: every field is read when passed to a create call. provideRxPermissionsProvider
  // needs viewProvider, and roomPresenterProvider needs all eight earlier fields. Any of them
  // assigned later would be passed as null.
  private void initialize(final AppComponent appComponentParam,
      final RoomContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.applicationProvider = new AppComponentApplication(appComponentParam);
    this.roomModelProvider = d.c.a.b(RoomModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = c_2.a(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
    this.appManagerProvider = new AppComponentAppManager(appComponentParam);
    // RxPermissions come from viewProvider, the view given to the builder, not from the
    // AppComponent.
    this.provideRxPermissionsProvider = d.c.a.b(RoomModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.extrasProvider = new AppComponentExtras(appComponentParam);
    // The raw (a) cast passes roomModelProvider without checking its type parameter. The presenter
    // also receives extrasProvider, while the activity gets extras separately during injection.
    this.roomPresenterProvider = d.c.a.b(RoomPresenter_Factory.create((a) roomModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, provideRxPermissionsProvider, extrasProvider));
  }

  // The presenter is set first, then the app cache. The cache is read from appComponent.extras()
  // on each injection instead of through extrasProvider, and both end in the same accessor.
  private RoomActivity injectRoomActivity(RoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, roomPresenterProvider.get());
    RoomActivity_MembersInjector.injectAppCache(instance, d_2.c(appComponent.extras(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(RoomActivity activity) {
    injectRoomActivity(activity);
  }

  // Setters may be called in any order and repeated, with the last value kept. build checks both
  // fields before constructing.
  private static final class Builder implements RoomComponent.Builder {
    private RoomContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RoomContract.View view) {
      this.view = d_2.b(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    @Override
    public RoomComponent build() {
      d_2.a(view, RoomContract.View.class);
      d_2.a(appComponent, AppComponent.class);
      return new DaggerRoomComponent(appComponent, view);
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

  // Calls extras() on every get(). It feeds only the presenter, since injectRoomActivity calls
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
