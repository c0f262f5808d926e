package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomBackgroundContract;
import cn.com.lanvano.mvp.model.RoomBackgroundModel;
import cn.com.lanvano.mvp.model.RoomBackgroundModel_Factory;
import cn.com.lanvano.mvp.presenter.RoomBackgroundPresenter;
import cn.com.lanvano.mvp.presenter.RoomBackgroundPresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.RoomBackgroundActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import d.c.c_2;
import d.c.d_2;

import e.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw-type suppression covers the (a) cast that passes roomBackgroundModelProvider to the
 * presenter factory in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRoomBackgroundComponent implements RoomBackgroundComponent {
  // Every provider field below is assigned exactly once, in initialize, which only the constructor
  // calls.
  private a<IRepositoryManager> repositoryManagerProvider;

  private a<Gson> gsonProvider;

  private a<Application> applicationProvider;

  private a<RoomBackgroundModel> roomBackgroundModelProvider;

  private a<RoomBackgroundContract.View> viewProvider;

  private a<RxErrorHandler> rxErrorHandlerProvider;

  private a<ImageLoader> imageLoaderProvider;

  private a<AppManager> appManagerProvider;

  private a<RoomBackgroundPresenter> roomBackgroundPresenterProvider;

  // Private, so instances come only from Builder.build, which first passes both arguments to
  // d_2.a.
  private DaggerRoomBackgroundComponent(AppComponent appComponentParam,
      RoomBackgroundContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static RoomBackgroundComponent.Builder builder() {
    return new DaggerRoomBackgroundComponent.Builder();
  }

  // Order matters: each field is read at the moment it is passed to a create call. A field
  // assigned below its first use would be handed over as null.
  private void initialize(final AppComponent appComponentParam,
      final RoomBackgroundContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.applicationProvider = new AppComponentApplication(appComponentParam);
    // The model is built from the three AppComponent-backed fields assigned just above.
    this.roomBackgroundModelProvider = d.c.a.b(RoomBackgroundModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = c_2.a(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
    this.appManagerProvider = new AppComponentAppManager(appComponentParam);
    // The raw (a) cast passes the model provider without its type parameter being checked against
    // the factory's signature. applicationProvider is shared with the model.
    this.roomBackgroundPresenterProvider = d.c.a.b(RoomBackgroundPresenter_Factory.create((a) roomBackgroundModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Only the presenter is set. This activity takes nothing else from the graph, so no AppComponent
  // field is kept here.
  private RoomBackgroundActivity injectRoomBackgroundActivity(RoomBackgroundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, roomBackgroundPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RoomBackgroundActivity activity) {
    injectRoomBackgroundActivity(activity);
  }

  // Setters may be called in any order and more than once, and the last value passed wins. build
  // checks both fields before constructing.
  private static final class Builder implements RoomBackgroundComponent.Builder {
    private RoomBackgroundContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RoomBackgroundContract.View view) {
      this.view = d_2.b(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    @Override
    public RoomBackgroundComponent build() {
      d_2.a(view, RoomBackgroundContract.View.class);
      d_2.a(appComponent, AppComponent.class);
      return new DaggerRoomBackgroundComponent(appComponent, view);
    }
  }

  // Stores the AppComponent and calls appManager() on every get(), so nothing is fetched while
  // initialize runs. The other AppComponent* classes follow the same pattern with their own
  // accessor.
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
