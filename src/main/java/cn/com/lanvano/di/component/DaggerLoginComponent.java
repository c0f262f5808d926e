/*
 * Builds what a login screen needs. A Builder takes a LoginContract.View and an AppComponent, and
 * the constructor wires a provider for each dependency. inject then gives the presenter to a
 * LoginActivity. The repository manager, Gson, application, error handler and extras cache come
 * from AppComponent through small adapter classes on each request. The model, RxPermissions and
 * presenter providers are wrapped so each object is made once per component, on first request. The
 * view is fixed at build time, so build must come before inject, and one component serves that one
 * view.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.di.module.LoginModule_ProvideRxPermissionsFactory;
import cn.com.lanvano.mvp.contract.LoginContract;
import cn.com.lanvano.mvp.model.LoginModel;
import cn.com.lanvano.mvp.model.LoginModel_Factory;
import cn.com.lanvano.mvp.presenter.LoginPresenter;
import cn.com.lanvano.mvp.presenter.LoginPresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.LoginActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies LoginActivity's presenter from the model LoginModule binds, the given view and the
 * services AppComponent shares. The raw Provider cast in initialize is what the suppression covers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
  // These provider fields are not final because initialize assigns them after the constructor
  // starts. Each one is read by a later create call in that same method.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // This model provider is single-instance: its first get() runs the factory with the repository
  // manager, Gson and application adapters, and every later get() returns that same model.
  private Provider<LoginModel> loginModelProvider;

  // Returns the view given to the builder on every get().
  private Provider<LoginContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Single-instance provider: one RxPermissions per component, built from the view.
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<Cache<String, Object>> extrasProvider;

  // Single-instance provider: one presenter per component, reused by every inject call on it.
  private Provider<LoginPresenter> loginPresenterProvider;

  // The constructor is private, so only Builder.build creates a component, and only after both
  // inputs pass its checks.
  private DaggerLoginComponent(AppComponent appComponentParam, LoginContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  // Each provider field is read when it is handed to a create call, so it is assigned before
  // that call: AppComponent adapters, then the model, the view and the presenter.
  private void initialize(final AppComponent appComponentParam, final LoginContract.View viewParam) {
    // The adapters keep nothing, so each get() calls the matching AppComponent method again.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck stores the first result. For example, two get() calls give one LoginModel, not
    // two.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // No null check is needed here, because the builder's setter already rejected a null view.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // RxPermissions depends only on the view, so it must be created after viewProvider is
    // assigned.
    this.provideRxPermissionsProvider = DoubleCheck.provider(LoginModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_extras(appComponentParam);
    // The model provider is passed raw, so its element type does not have to match the factory's
    // declared parameter type. This is the unchecked use the class annotation suppresses.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create((Provider) loginModelProvider, viewProvider, rxErrorHandlerProvider, provideRxPermissionsProvider, extrasProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    // If inject is called on two activities with one component, both get the same presenter. A new
    // component from builder() gives a new presenter.
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The first call here creates the presenter, and later calls on this component return the
    // stored one.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  // Setters can be called in any order, and calling one again replaces its value. Each build call
  // makes a separate component with its own single instances.
  private static final class Builder implements LoginComponent.Builder {
    private LoginContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginContract.View view) {
      // A null view fails here with a NullPointerException, not later at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here in the same way.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException naming the type if view() or appComponent() was never called.
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to Provider so factories can take it like any other
  // dependency.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If AppComponent returns null, get() throws a NullPointerException with this message
      // instead of injecting null.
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

  // Adapts AppComponent.application() to Provider for the model factory.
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

  // Adapts AppComponent.rxErrorHandler() to Provider for the presenter factory.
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

  // Adapts AppComponent.extras() to Provider. A null result fails as it does in the other
  // adapters.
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
