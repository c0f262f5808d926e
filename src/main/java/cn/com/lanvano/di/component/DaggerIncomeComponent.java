/*
 * Wires the objects IncomeActivity needs and hands the activity its presenter. The required order
 * is to set a view and an AppComponent on the builder, call build, and then call inject with the
 * activity. Construction runs initialize once to link the providers, and inject then pulls the
 * presenter through them. AppComponent supplies the shared services through forwarding adapters.
 * The model and the presenter are each built at most once per component instance, and the view
 * stays fixed for that instance's life.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.IncomeContract;
import cn.com.lanvano.mvp.model.IncomeModel;
import cn.com.lanvano.mvp.model.IncomeModel_Factory;
import cn.com.lanvano.mvp.presenter.IncomePresenter;
import cn.com.lanvano.mvp.presenter.IncomePresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.IncomeActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies IncomeActivity's presenter from the model IncomeModule binds, the given view and the
 * services AppComponent shares. The raw Provider cast in initialize is what the suppression covers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIncomeComponent implements IncomeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Wrapped in DoubleCheck, so the model is constructed on the first get and the same object is
  // returned afterwards.
  private Provider<IncomeModel> incomeModelProvider;

  // Always yields the single view supplied to the builder.
  private Provider<IncomeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized: the presenter is built on the first inject call and reused by any later inject on
  // this component.
  private Provider<IncomePresenter> incomePresenterProvider;

  // Private; Builder.build is the only path in, and it has already ensured neither argument is
  // null.
  private DaggerIncomeComponent(AppComponent appComponentParam, IncomeContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Every call starts from an empty builder that shares nothing with other builders.
  public static IncomeComponent.Builder builder() {
    return new Builder();
  }

  // Each provider field is read when it is handed to a create call, so it is assigned before
  // that call: AppComponent adapters, then the model, the view and the presenter.
  private void initialize(final AppComponent appComponentParam, final IncomeContract.View viewParam) {
    // These adapters just hold AppComponent; none of its methods run until a get is called.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.incomeModelProvider = DoubleCheck.provider(IncomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Model and presenter factories share applicationProvider, and the presenter factory receives
    // the memoized model provider, so the presenter sees the component's one model instance
    // through it.
    this.incomePresenterProvider = DoubleCheck.provider(IncomePresenter_Factory.create((Provider) incomeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // All activities injected by one component get the same presenter tied to the builder's view; a
  // separate presenter needs a separate component.
  @Override
  public void inject(IncomeActivity activity) {
    injectIncomeActivity(activity);
  }

  // Puts the presenter into the activity's mPresenter member through BaseActivity's injector; the
  // return value is ignored by inject.
  private IncomeActivity injectIncomeActivity(IncomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, incomePresenterProvider.get());
    return instance;
  }

  // Mutable holder for the two required inputs; the last value set for each one wins.
  private static final class Builder implements IncomeComponent.Builder {
    private IncomeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(IncomeContract.View view) {
      // A null view throws NullPointerException immediately, pointing at the caller rather than at
      // build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing view or appComponent raises IllegalStateException; otherwise a new component is
     * returned with a fresh model and presenter.
     */
    @Override
    public IncomeComponent build() {
      Preconditions.checkBuilderRequirement(view, IncomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIncomeComponent(appComponent, view);
    }
  }

  // Delegates each get to AppComponent without caching, and converts a null result into a
  // NullPointerException with the message below.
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

  // Gson adapter of the same shape; only the model factory takes it.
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

  // Shared by the model factory and the presenter factory through the single applicationProvider
  // field.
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

  // Used only by the presenter factory, as are the image loader and app manager adapters below.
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
