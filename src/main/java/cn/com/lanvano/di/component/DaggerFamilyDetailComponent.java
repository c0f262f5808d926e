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

import d.c.c_2;
import d.c.d_2;

import e.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the family detail screen. Its presenter is the only one of these screens that also takes
 * the extras cache from AppComponent.
 */
public final class DaggerFamilyDetailComponent implements FamilyDetailComponent {
  private a<FamilyDetailModel> familyDetailModelProvider;

  private a<IRepositoryManager> repositoryManagerProvider;

  private a<Gson> gsonProvider;

  private a<Application> applicationProvider;

  private a<FamilyDetailContract.View> viewProvider;

  private a<RxErrorHandler> rxErrorHandlerProvider;

  private a<ImageLoader> imageLoaderProvider;

  private a<AppManager> appManagerProvider;

  private a<Cache<String, Object>> extrasProvider;

  private a<FamilyDetailPresenter> familyDetailPresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build after both arguments
   * pass through d_2.a.
   */
  private DaggerFamilyDetailComponent(AppComponent appComponentParam, FamilyDetailContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static FamilyDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * This suppression covers the raw cast of the model provider passed into the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FamilyDetailContract.View viewParam) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManager(appComponentParam);
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.applicationProvider = new AppComponentApplication(appComponentParam);
    // The three providers assigned above are inputs to the model factory, so they must stay ahead
    // of this statement.
    this.familyDetailModelProvider =
        d.c.a.b(
            FamilyDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = c_2.a(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
    this.appManagerProvider = new AppComponentAppManager(appComponentParam);
    // The extras provider must be assigned before the presenter wiring below, where it is the last
    // argument.
    this.extrasProvider = new AppComponentExtras(appComponentParam);
    // The model, view and service providers all have to be set by this point. The argument order,
    // ending with extras, must match FamilyDetailPresenter_Factory.create.
    this.familyDetailPresenterProvider =
        d.c.a.b(
            FamilyDetailPresenter_Factory.create(
                (a) familyDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                extrasProvider));
  }

  @Override
  public void inject(FamilyDetailActivity activity) {
    injectFamilyDetailActivity(activity);
  }

  private FamilyDetailActivity injectFamilyDetailActivity(FamilyDetailActivity instance) {
    // Each inject call fetches a presenter from the provider and stores it in the activity through
    // injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, familyDetailPresenterProvider.get());
    return instance;
  }

  /**
   * The view and AppComponent are kept until build, which passes both through d_2.a before
   * constructing the component.
   */
  private static final class Builder implements FamilyDetailComponent.Builder {
    private AppComponent appComponent;

    private FamilyDetailContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = d_2.b(appComponentParam);
      return this;
    }

    @Override
    public Builder view(FamilyDetailContract.View viewParam) {
      this.view = d_2.b(viewParam);
      return this;
    }

    @Override
    public FamilyDetailComponent build() {
      d_2.a(view, FamilyDetailContract.View.class);
      d_2.a(appComponent, AppComponent.class);
      return new DaggerFamilyDetailComponent(appComponent, view);
    }
  }

  /**
   * These adapters store only the AppComponent and query it on every get() call, so each lookup
   * goes back to the component.
   */
  private static class AppComponentRepositoryManager
      implements a<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return d_2.c(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentGson implements a<Gson> {
    private final AppComponent appComponent;

    AppComponentGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return d_2.c(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentApplication implements a<Application> {
    private final AppComponent appComponent;

    AppComponentApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d_2.c(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandler implements a<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d_2.c(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentImageLoader implements a<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentImageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return d_2.c(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentAppManager implements a<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return d_2.c(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter supplies the Cache<String, Object> that only this screen's presenter receives.
   */
  private static class AppComponentExtras implements a<Cache<String, Object>> {
    private final AppComponent appComponent;

    AppComponentExtras(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      // As in the other adapters, the value is passed through d_2.c with the non-@Nullable
      // message.
      return d_2.c(appComponent.extras(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
