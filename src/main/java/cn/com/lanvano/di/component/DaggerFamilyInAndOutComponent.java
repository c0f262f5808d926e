/*
 * Builds the object graph that gives a FamilyInAndOutActivity its presenter. Builder gathers an
 * AppComponent and the activity's view, and build checks them before the constructor calls
 * initialize. initialize creates six adapters over AppComponent accessors, one provider that
 * returns the given view, and DoubleCheck-wrapped model and presenter providers, in an order where
 * each provider is set before anything that reads it. inject gives the presenter to
 * BaseActivity_MembersInjector, so the model and presenter come into being on the first inject and
 * are reused afterwards through the same component.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.FamilyInAndOutContract;
import cn.com.lanvano.mvp.model.FamilyInAndOutModel;
import cn.com.lanvano.mvp.model.FamilyInAndOutModel_Factory;
import cn.com.lanvano.mvp.presenter.FamilyInAndOutPresenter;
import cn.com.lanvano.mvp.presenter.FamilyInAndOutPresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.FamilyInAndOutActivity;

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

public final class DaggerFamilyInAndOutComponent implements FamilyInAndOutComponent {
  /**
   * Through DoubleCheck, the first get builds the model and every later get on this component
   * returns that instance.
   */
  private Provider<FamilyInAndOutModel> familyInAndOutModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FamilyInAndOutContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance; building another component yields another presenter with
   * its own model.
   */
  private Provider<FamilyInAndOutPresenter> familyInAndOutPresenterProvider;

  /**
   * The constructor is private, so instances are created only through Builder.build after both
   * values pass through Preconditions.checkBuilderRequirement.
   */
  private DaggerFamilyInAndOutComponent(AppComponent appComponentParam, FamilyInAndOutContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Set appComponent and view on the returned builder, then call build.
   */
  public static FamilyInAndOutComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FamilyInAndOutContract.View viewParam) {
    // The model factory's three inputs are assigned before FamilyInAndOutModel_Factory.create
    // runs, since it receives the field values current at that point and would otherwise get
    // nulls.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManager(appComponentParam);
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.applicationProvider = new AppComponentApplication(appComponentParam);
    this.familyInAndOutModelProvider =
        dagger.internal.DoubleCheck.provider(
            FamilyInAndOutModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The builder's view is returned unchanged by every get, so the presenter is bound to that
    // activity's view.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
    this.appManagerProvider = new AppComponentAppManager(appComponentParam);
    // Placed last because it uses six providers assigned above; the raw Provider cast strips the
    // model provider's type argument, which is why the method suppresses unchecked warnings.
    this.familyInAndOutPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            FamilyInAndOutPresenter_Factory.create(
                (Provider) familyInAndOutModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FamilyInAndOutActivity activity) {
    // Delegates to the private injector and discards the returned activity.
    injectFamilyInAndOutActivity(activity);
  }

  /**
   * Only the presenter field is injected; calling get here is what first constructs the model and
   * the presenter.
   */
  private FamilyInAndOutActivity injectFamilyInAndOutActivity(FamilyInAndOutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, familyInAndOutPresenterProvider.get());
    return instance;
  }

  /**
   * build passes the view and the AppComponent through Preconditions.checkBuilderRequirement, view first, before the constructor
   * runs.
   */
  private static final class Builder implements FamilyInAndOutComponent.Builder {
    private AppComponent appComponent;

    private FamilyInAndOutContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // A null argument throws NullPointerException right away, so build only has to detect
      // setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(FamilyInAndOutContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public FamilyInAndOutComponent build() {
      Preconditions.checkBuilderRequirement(view, FamilyInAndOutContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFamilyInAndOutComponent(appComponent, view);
    }
  }

  /**
   * Each adapter stores just the AppComponent and calls the matching accessor on every get,
   * keeping no result; only the model and presenter providers cache.
   */
  private static class AppComponentRepositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The returned value is passed to Preconditions.checkNotNull together with the message that this component method
      // may not return null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentGson implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider is read by both the model factory and the presenter factory.
   */
  private static class AppComponentApplication implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentImageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentImageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the presenter factory, like the RxErrorHandler and ImageLoader adapters.
   */
  private static class AppComponentAppManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
