/*
 * Builds the object graph for the home screen and injects a HomeFragment with a presenter and with
 * the extras object that AppComponent supplies. The builder requires an AppComponent and a view;
 * the constructor keeps the AppComponent in a field and then calls initialize, which wires
 * adapters, a cached model, the fixed view and a cached presenter in dependency order. Each inject
 * call first sets the presenter, which is the same one every time for a given component instance,
 * and then asks AppComponent for its extras and sets the fragment's app-cache member.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.HomeContract;
import cn.com.lanvano.mvp.model.HomeModel;
import cn.com.lanvano.mvp.model.HomeModel_Factory;
import cn.com.lanvano.mvp.presenter.HomePresenter;
import cn.com.lanvano.mvp.presenter.HomePresenter_Factory;
import cn.com.lanvano.mvp.ui.fragment.HomeFragment;
import cn.com.lanvano.mvp.ui.fragment.HomeFragment_MembersInjector;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HomeModel> homeModelProvider;

  /**
   * Returns the exact view passed to the builder on every get.
   */
  private Provider<HomeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so all fragments injected by one component instance share this presenter.
   */
  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Kept here because injectHomeFragment reads extras directly from AppComponent on every
   * injection instead of going through a provider field.
   */
  private final AppComponent appComponent;

  /**
   * The field is set before initialize runs; initialize itself only uses the parameter.
   */
  private DaggerHomeComponent(AppComponent appComponentParam, HomeContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static HomeComponent.Builder builder() {
    return new DaggerHomeComponent.Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it; the model needs the repository
   * manager, Gson and application adapters, and the presenter needs the model plus five more.
   */
  private void initialize(final AppComponent appComponentParam,
      final HomeContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the model a single lazily created instance, reused by the presenter.
    this.homeModelProvider = dagger.internal.DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Arguments are passed in the order model, view, error handler, application, image loader, app
    // manager; the result is cached per component.
    this.homePresenterProvider = dagger.internal.DoubleCheck.provider(HomePresenter_Factory.create((Provider) homeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  /**
   * The presenter is injected first and the app cache second; both are set on the same instance,
   * which is returned.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    // extras is fetched anew on each injection; if AppComponent returns null, a
    // NullPointerException is thrown and the app cache is left unset, although the presenter has
    // already been set.
    HomeFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null immediately, and repeated calls overwrite the earlier value.
   */
  private static final class Builder implements HomeComponent.Builder {
    private AppComponent appComponent;

    private HomeContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(HomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeComponent build() {
      // Throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(appComponent, view);
    }
  }

  /**
   * Queries AppComponent on each get with no caching; the adapters that follow use the same
   * pattern.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from AppComponent surfaces here as a NullPointerException at the time of the
      // request.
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
