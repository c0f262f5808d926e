/*
 * Gives a ShopActivity its presenter. The Builder collects a view and an AppComponent and refuses
 * to build without both; the constructor then runs initialize, which only links providers. The
 * first inject call pulls the presenter, and that pull builds the model through the AppComponent
 * adapters. Both objects are held by DoubleCheck for the life of this component, so every activity
 * injected by one component shares them, while a new build() creates a separate pair.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ShopContract;
import cn.com.lanvano.mvp.model.ShopModel;
import cn.com.lanvano.mvp.model.ShopModel_Factory;
import cn.com.lanvano.mvp.presenter.ShopPresenter;
import cn.com.lanvano.mvp.presenter.ShopPresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.ShopActivity;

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
 * Supplies ShopActivity's presenter from the model ShopModule binds, the given view and the
 * services AppComponent shares. The raw Provider cast in initialize is what the suppression covers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShopComponent implements ShopComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Lazy and memoized: ShopModel_Factory runs on the first get() only, and later calls return the
  // cached model.
  private Provider<ShopModel> shopModelProvider;

  // A constant provider around the view passed to the builder, handed to the presenter factory.
  private Provider<ShopContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // The first get() creates the presenter from the linked providers; each later get() on this
  // component returns that same instance.
  private Provider<ShopPresenter> shopPresenterProvider;

  // Private, so only Builder.build() creates components, after its null checks; initialize runs
  // exactly once per instance.
  private DaggerShopComponent(AppComponent appComponentParam, ShopContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Every call yields an independent builder with both inputs unset.
  public static ShopComponent.Builder builder() {
    return new Builder();
  }

  // Each provider field is read when it is handed to a create call, so it is assigned before
  // that call: AppComponent adapters, then the model, the view and the presenter.
  private void initialize(final AppComponent appComponentParam, final ShopContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.shopModelProvider = DoubleCheck.provider(ShopModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.shopPresenterProvider = DoubleCheck.provider(ShopPresenter_Factory.create((Provider) shopModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ShopActivity activity) {
    // Injection happens inside the helper, which mutates the activity, so its return value is
    // dropped.
    injectShopActivity(activity);
  }

  private ShopActivity injectShopActivity(ShopActivity instance) {
    // A second activity injected through the same component gets this same presenter, because the
    // DoubleCheck provider returns its cached value.
    BaseActivity_MembersInjector.injectMPresenter(instance, shopPresenterProvider.get());
    return instance;
  }

  // Collects the view and AppComponent; each setter returns this for chaining, and calling one
  // twice keeps the last value.
  private static final class Builder implements ShopComponent.Builder {
    private ShopContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ShopContract.View view) {
      // Passing null throws NullPointerException at once, so build() never sees a null view from
      // this setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShopComponent build() {
      // A required input that was never supplied makes build() throw IllegalStateException, with
      // the view checked first and the AppComponent second.
      Preconditions.checkBuilderRequirement(view, ShopContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() produces a new component with its own model and presenter instances.
      return new DaggerShopComponent(appComponent, view);
    }
  }

  // Defers the repositoryManager() call to get(); building this adapter touches nothing on
  // AppComponent.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Rejects a null IRepositoryManager from AppComponent with a NullPointerException carrying
      // this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Calls gson() each time the model factory asks for it, with the same null rejection.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The same applicationProvider adapter feeds both the model and the presenter factory.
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

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Only the presenter factory uses rxErrorHandler(); a null result throws here.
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
      // imageLoader() goes only to the presenter factory and is not cached by this adapter.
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
      // appManager() is also forwarded without caching; a null fails with the same message.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
