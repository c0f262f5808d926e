/*
 * Builds the object graph for the guard-record screen and injects a presenter into a
 * GuardRecordActivity. The builder collects an AppComponent and a view, both required, and passes
 * them to the private constructor, whose initialize wires providers in dependency order. First
 * come adapters that read shared objects from AppComponent, then a cached model built from three
 * of them, then the view held as a fixed instance, and last a cached presenter built from the
 * model, the view and four adapters. inject takes that presenter and stores it on the activity, so
 * every activity injected through one component instance receives the same presenter.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.GuardRecordContract;
import cn.com.lanvano.mvp.model.GuardRecordModel;
import cn.com.lanvano.mvp.model.GuardRecordModel_Factory;
import cn.com.lanvano.mvp.presenter.GuardRecordPresenter;
import cn.com.lanvano.mvp.presenter.GuardRecordPresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.GuardRecordActivity;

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

public final class DaggerGuardRecordComponent implements GuardRecordComponent {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<GuardRecordModel> guardRecordModelProvider;

  /**
   * Holds the view given to the builder; get returns that same object on every call.
   */
  private Provider<GuardRecordContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized in initialize, so one presenter exists per component instance and is shared by all
   * inject calls.
   */
  private Provider<GuardRecordPresenter> guardRecordPresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked that both
   * arguments are set.
   */
  private DaggerGuardRecordComponent(AppComponent appComponentParam, GuardRecordContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static GuardRecordComponent.Builder builder() {
    return new DaggerGuardRecordComponent.Builder();
  }

  /**
   * Order matters here: each provider field must be assigned before a later line passes it to a
   * factory, or that factory would capture a null field.
   */
  private void initialize(final AppComponent appComponentParam,
      final GuardRecordContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model it creates, with thread-safe locking, so later requests,
    // including the presenter's, reuse it rather than building a new one.
    this.guardRecordModelProvider = dagger.internal.DoubleCheck.provider(GuardRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Arguments go to the presenter factory in the order model, view, error handler, application,
    // image loader, app manager; DoubleCheck makes the presenter a single instance for this
    // component.
    this.guardRecordPresenterProvider = dagger.internal.DoubleCheck.provider(GuardRecordPresenter_Factory.create((Provider) guardRecordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GuardRecordActivity guardRecordActivity) {
    injectGuardRecordActivity(guardRecordActivity);
  }

  /**
   * The first get builds the model and then the presenter; later calls return the cached
   * presenter.
   */
  private GuardRecordActivity injectGuardRecordActivity(GuardRecordActivity instance) {
    // Sets the presenter member declared in the activity's base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, guardRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException; calling a setter again replaces
   * the earlier value.
   */
  private static final class Builder implements GuardRecordComponent.Builder {
    private AppComponent appComponent;

    private GuardRecordContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GuardRecordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GuardRecordComponent build() {
      // Throws IllegalStateException if a setter was never called, so a half-configured component
      // cannot be built.
      Preconditions.checkBuilderRequirement(view, GuardRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuardRecordComponent(appComponent, view);
    }
  }

  /**
   * Asks AppComponent again on every get instead of caching the result; the adapters below follow
   * the same pattern for their own types.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // If AppComponent returns null, this throws a NullPointerException with the given message at
      // the moment of the request, not when the component is built.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
