/*
 * Builds what the main screen needs. A Builder takes a MainContract.View and an AppComponent, and
 * the constructor stores the AppComponent and wires providers for the model, RxPermissions and
 * presenter. inject gives a MainActivity two things: the presenter, and the extras cache read
 * straight from AppComponent. Shared services reach the factories through adapter classes that ask
 * AppComponent on each get(). The model, RxPermissions and presenter are each made once per
 * component, on first request, and later injections reuse them.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.di.module.MainModule_ProvideRxPermissionsFactory;
import cn.com.lanvano.mvp.contract.MainContract;
import cn.com.lanvano.mvp.model.MainModel;
import cn.com.lanvano.mvp.model.MainModel_Factory;
import cn.com.lanvano.mvp.presenter.MainPresenter;
import cn.com.lanvano.mvp.presenter.MainPresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.MainActivity;
import cn.com.lanvano.mvp.ui.activity.MainActivity_MembersInjector;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies MainActivity's presenter and app cache from the model MainModule binds, the given view
 * and the services AppComponent shares. The raw Provider cast in initialize is what the suppression
 * covers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent implements MainComponent {
  // The AppComponent is kept in a field as well as passed to initialize, because
  // injectMainActivity reads extras() from it at injection time.
  private final AppComponent appComponent;

  // These provider fields are not final because initialize assigns them. Each is read by a later
  // create call in that method.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Single-instance provider: the first get() builds the MainModel from the repository, Gson and
  // application adapters, and later calls return it.
  private Provider<MainModel> mainModelProvider;

  // Returns the builder's view on every get().
  private Provider<MainContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // The app manager is fetched from AppComponent on every get() and is not stored.
  private Provider<AppManager> appManagerProvider;

  // Single-instance provider: one RxPermissions per component, built from the view.
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<Cache<String, Object>> extrasProvider;

  // Single-instance provider: one presenter per component, shared by every inject call on it.
  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(AppComponent appComponentParam, MainContract.View viewParam) {
    // Assigned before initialize runs, though initialize takes its AppComponent as a parameter and
    // does not use this field.
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Entry point for creating a component. The constructor is private.
  public static MainComponent.Builder builder() {
    return new Builder();
  }

  // Each provider field is read when it is handed to a create call, so it is assigned before
  // that call: AppComponent adapters, then the model, the view and the presenter.
  private void initialize(final AppComponent appComponentParam, final MainContract.View viewParam) {
    // These adapters hold only the AppComponent reference, so creating them calls none of its
    // methods.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck stores the first MainModel built. Two get() calls give one model.
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // RxPermissions needs viewProvider, so this line must come after the view provider is
    // assigned.
    this.provideRxPermissionsProvider = DoubleCheck.provider(MainModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_extras(appComponentParam);
    // The application provider is used twice: by the model and by the presenter. It is passed
    // unwrapped, so each use asks AppComponent again. The model provider is passed raw, which is
    // the unchecked use the class annotation covers.
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create((Provider) mainModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, provideRxPermissionsProvider, extrasProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    // Injecting two activities through one component gives both the same presenter, but each gets
    // its own call to extras().
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The first call creates the presenter, and later calls on this component return it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    // The cache comes from appComponent.extras() at this moment, not from extrasProvider. A null
    // result throws a NullPointerException with this message.
    MainActivity_MembersInjector.injectAppCache(instance, Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Setters can be called in any order and again to replace a value. Each build call gives a
  // separate component with its own single instances.
  private static final class Builder implements MainComponent.Builder {
    private MainContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MainContract.View view) {
      // A null view is rejected here with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here as well.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      // Throws IllegalStateException naming the type if either setter was never called.
      Preconditions.checkBuilderRequirement(view, MainContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to Provider for the model factory.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message, so null is
      // never injected.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapts AppComponent.gson() to Provider. It is read again on each get().
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapts AppComponent.application() to Provider. Both the model and the presenter use it.
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapts AppComponent.rxErrorHandler() to Provider for the presenter.
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapts AppComponent.appManager() to Provider for the presenter. It is not stored.
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapts AppComponent.extras() to Provider for the presenter factory. It is separate from the
  // direct extras() read during injection.
  private static class com_jess_arms_di_component_AppComponent_extras implements Provider<Cache<String, Object>> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_extras(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      return Preconditions.checkNotNull(appComponent.extras(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
