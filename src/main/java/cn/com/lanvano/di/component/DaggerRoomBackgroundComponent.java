/*
 * Builds the object graph for the room-background screen. A Builder collects the screen's View and
 * the application-wide AppComponent, and build() hands both to initialize, which wires providers
 * in dependency order. Six adapter providers forward shared services from AppComponent and ask it
 * again on every get(). The model and presenter providers are wrapped in DoubleCheck, so each
 * component creates at most one model and one presenter, lazily on first use. inject(activity)
 * pulls the presenter and stores it in the activity's mPresenter field.
 */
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

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw-type suppression covers the (Provider) cast that passes roomBackgroundModelProvider to the
 * presenter factory in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRoomBackgroundComponent implements RoomBackgroundComponent {
  // Forwards to AppComponent.repositoryManager() on each get(); read only by the model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Memoized: the first get() builds the model from the repository manager, Gson and Application
  // providers, and later calls return that same object.
  private Provider<RoomBackgroundModel> roomBackgroundModelProvider;

  // Wraps the View given to the builder, so the presenter receives that exact instance.
  private Provider<RoomBackgroundContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized: the first get() builds the presenter, which pulls the model, so neither exists until
  // the first injection.
  private Provider<RoomBackgroundPresenter> roomBackgroundPresenterProvider;

  // Private, so instances come only from Builder.build, which first passes both arguments to
  // Preconditions.checkBuilderRequirement.
  private DaggerRoomBackgroundComponent(AppComponent appComponentParam,
      RoomBackgroundContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  // Callers must set both view and appComponent before build(), or build() throws
  // IllegalStateException from checkBuilderRequirement.
  public static RoomBackgroundComponent.Builder builder() {
    return new DaggerRoomBackgroundComponent.Builder();
  }

  // Order matters because each factory captures the provider objects it is given. The three
  // AppComponent adapters must be assigned before the model factory, and the model, view and
  // service providers before the presenter factory, or null references would be captured.
  private void initialize(final AppComponent appComponentParam,
      final RoomBackgroundContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.applicationProvider = new AppComponentApplication(appComponentParam);
    this.roomBackgroundModelProvider = dagger.internal.DoubleCheck.provider(RoomBackgroundModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
    this.appManagerProvider = new AppComponentAppManager(appComponentParam);
    // The raw (Provider) cast passes the model provider without its type parameter being checked against
    // the factory's signature. applicationProvider is shared with the model.
    this.roomBackgroundPresenterProvider = dagger.internal.DoubleCheck.provider(RoomBackgroundPresenter_Factory.create((Provider) roomBackgroundModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // get() creates the presenter and model on the first injection; injecting another activity with
  // the same component gives it the same presenter instance.
  private RoomBackgroundActivity injectRoomBackgroundActivity(RoomBackgroundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, roomBackgroundPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RoomBackgroundActivity activity) {
    injectRoomBackgroundActivity(activity);
  }

  // Each setter throws NullPointerException on null right away; calling a setter twice keeps the
  // last value.
  private static final class Builder implements RoomBackgroundComponent.Builder {
    private RoomBackgroundContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RoomBackgroundContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RoomBackgroundComponent build() {
      // Throws IllegalStateException if view() was never called, before appComponent is checked.
      Preconditions.checkBuilderRequirement(view, RoomBackgroundContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRoomBackgroundComponent(appComponent, view);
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
      // flowing into the presenter factory.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern for application(); one instance of it serves both the model and the
  // presenter.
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

  // Same adapter pattern for repositoryManager(); a null result fails at model creation time, not
  // at build time.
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
