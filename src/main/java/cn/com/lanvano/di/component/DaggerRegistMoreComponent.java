/*
 * Builds one RegistMoreActivity's object graph and injects its presenter. The builder collects a
 * non-null view and AppComponent, and initialize wires the providers once. The presenter receives
 * the model, the view, the error handler and an RxPermissions object made from the view. The
 * model, the RxPermissions object and the presenter each sit behind DoubleCheck, so each is made
 * once per component on first use. AppComponent services are fetched through adapters on every
 * get.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.di.module.RegistMoreModule_ProvideRxPermissionsFactory;
import cn.com.lanvano.mvp.contract.RegistMoreContract;
import cn.com.lanvano.mvp.model.RegistMoreModel;
import cn.com.lanvano.mvp.model.RegistMoreModel_Factory;
import cn.com.lanvano.mvp.presenter.RegistMorePresenter;
import cn.com.lanvano.mvp.presenter.RegistMorePresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.RegistMoreActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies RegistMoreActivity's presenter from the model RegistMoreModule binds, the given view and
 * the services AppComponent shares. The raw Provider cast in initialize is what the suppression
 * covers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRegistMoreComponent implements RegistMoreComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Caching provider: the model is built once from the repository manager, Gson and Application
  // adapters, then reused.
  private Provider<RegistMoreModel> registMoreModelProvider;

  // Always returns the view passed to the builder, which was checked for null there.
  private Provider<RegistMoreContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Built by RegistMoreModule's factory from viewProvider, so it depends on the view given to the
  // builder; DoubleCheck keeps one instance per component.
  private Provider<RxPermissions> provideRxPermissionsProvider;

  // Cached as well, so every inject on this component hands out the same presenter.
  private Provider<RegistMorePresenter> registMorePresenterProvider;

  // Reachable only through Builder.build, after both inputs have passed their null checks.
  private DaggerRegistMoreComponent(AppComponent appComponentParam, RegistMoreContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Each call starts an empty builder; both setters must be called before build.
  public static RegistMoreComponent.Builder builder() {
    return new Builder();
  }

  // Each provider field is read when it is handed to a create call, so it is assigned before
  // that call: AppComponent adapters, then the model, the view and the presenter.
  private void initialize(final AppComponent appComponentParam, final RegistMoreContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.registMoreModelProvider = DoubleCheck.provider(RegistMoreModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.provideRxPermissionsProvider = DoubleCheck.provider(RegistMoreModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.registMorePresenterProvider = DoubleCheck.provider(RegistMorePresenter_Factory.create((Provider) registMoreModelProvider, viewProvider, rxErrorHandlerProvider, provideRxPermissionsProvider));
  }

  @Override
  public void inject(RegistMoreActivity activity) {
    // The first call here triggers creation of the presenter, and through it the model and
    // permission helper, if the presenter factory asks for them.
    injectRegistMoreActivity(activity);
  }

  private RegistMoreActivity injectRegistMoreActivity(RegistMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registMorePresenterProvider.get());
    return instance;
  }

  // Setters throw NullPointerException on a null argument right away; a second call overwrites the
  // first value.
  private static final class Builder implements RegistMoreComponent.Builder {
    private RegistMoreContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RegistMoreContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RegistMoreComponent build() {
      // A missing input throws IllegalStateException naming its type, with the view checked before
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, RegistMoreContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new component, and so new cached objects, on every build call.
      return new DaggerRegistMoreComponent(appComponent, view);
    }
  }

  // Asks AppComponent for the repository manager on every get without storing it; a null answer
  // becomes a NullPointerException with the message shown.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Gson adapter with the same per-call lookup and null check.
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

  // Application adapter with the same behaviour; used only by the model factory in this graph.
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

  // Error-handler adapter with the same behaviour; used only by the presenter factory.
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
}
