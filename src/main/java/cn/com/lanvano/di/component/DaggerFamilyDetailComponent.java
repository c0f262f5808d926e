/*
 * Builds the object graph that gives a FamilyDetailActivity its presenter. Builder stores an
 * AppComponent and the activity's view, and build checks that both are present. initialize wires
 * seven adapters that forward to AppComponent accessors (including the extras cache), one provider
 * that returns the given view, and DoubleCheck-wrapped providers for the model and the presenter.
 * inject passes the presenter to BaseActivity_MembersInjector, so both are created lazily on the
 * first inject and shared by later injections through this component.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.FamilyDetailContract;
import cn.com.lanvano.mvp.model.FamilyDetailModel;
import cn.com.lanvano.mvp.model.FamilyDetailModel_Factory;
import cn.com.lanvano.mvp.presenter.FamilyDetailPresenter;
import cn.com.lanvano.mvp.presenter.FamilyDetailPresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.FamilyDetailActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFamilyDetailComponent implements FamilyDetailComponent {
  /**
   * DoubleCheck makes this provider build the model once and return that same instance on every
   * later get from this component.
   */
  private Provider<FamilyDetailModel> familyDetailModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FamilyDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Supplies the Cache<String, Object> taken from the AppComponent; this file is the only one of
   * the shown components that passes this extra dependency to its presenter.
   */
  private Provider<Cache<String, Object>> extrasProvider;

  /**
   * Cached for the life of this component instance; a new component built from a new builder
   * creates a new presenter.
   */
  private Provider<FamilyDetailPresenter> familyDetailPresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build after both arguments
   * pass through Preconditions.checkBuilderRequirement.
   */
  private DaggerFamilyDetailComponent(AppComponent appComponentParam, FamilyDetailContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Both appComponent and view must be set on the returned builder before build is called.
   */
  public static FamilyDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FamilyDetailContract.View viewParam) {
    // These three are assigned before the model factory is created, because
    // FamilyDetailModel_Factory.create takes the field values as they stand at that moment; a
    // field still unset would be passed as null.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManager(appComponentParam);
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.applicationProvider = new AppComponentApplication(appComponentParam);
    this.familyDetailModelProvider =
        dagger.internal.DoubleCheck.provider(
            FamilyDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get returns the same view object that was given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
    this.appManagerProvider = new AppComponentAppManager(appComponentParam);
    this.extrasProvider = new AppComponentExtras(appComponentParam);
    // Last step, since it needs all seven providers already in place; the raw Provider cast on the
    // model provider removes its type argument, which is the unchecked conversion the method's
    // annotation covers.
    this.familyDetailPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            FamilyDetailPresenter_Factory.create(
                (Provider) familyDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                extrasProvider));
  }

  @Override
  public void inject(FamilyDetailActivity activity) {
    // Delegates to the private injector; the returned activity is ignored here.
    injectFamilyDetailActivity(activity);
  }

  /**
   * Sets only the presenter field; the first call here is what triggers construction of the model
   * and the presenter.
   */
  private FamilyDetailActivity injectFamilyDetailActivity(FamilyDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, familyDetailPresenterProvider.get());
    return instance;
  }

  /**
   * The view and AppComponent are kept until build, which passes both through Preconditions.checkBuilderRequirement before
   * constructing the component.
   */
  private static final class Builder implements FamilyDetailComponent.Builder {
    private AppComponent appComponent;

    private FamilyDetailContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // A null argument fails immediately with NullPointerException, instead of later in build.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(FamilyDetailContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public FamilyDetailComponent build() {
      // Because the view is checked first, a builder with neither value set reports the missing
      // view, not the missing AppComponent.
      Preconditions.checkBuilderRequirement(view, FamilyDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFamilyDetailComponent(appComponent, view);
    }
  }

  /**
   * The adapters keep only the AppComponent reference and call its accessor on each get; they
   * store no result, so any reuse comes from the DoubleCheck wrappers or from the AppComponent
   * itself.
   */
  private static class AppComponentRepositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
   * One provider shared by the model factory and the presenter factory.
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

  /**
   * Unlike the other adapters, this one backs a generic type, Cache<String, Object>, and it is
   * passed only to the presenter factory, not to the model factory.
   */
  private static class AppComponentExtras implements Provider<Cache<String, Object>> {
    private final AppComponent appComponent;

    AppComponentExtras(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      // As in the other adapters, the value is passed through Preconditions.checkNotNull with the non-@Nullable
      // message.
      return Preconditions.checkNotNull(appComponent.extras(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
