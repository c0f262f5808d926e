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

import d.c.c_2;
import d.c.d_2;

import e.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the family in-and-out screen. The activity receives a presenter built from its view and
 * the services of AppComponent.
 */
public final class DaggerFamilyInAndOutComponent implements FamilyInAndOutComponent {
  private a<FamilyInAndOutModel> familyInAndOutModelProvider;

  private a<IRepositoryManager> repositoryManagerProvider;

  private a<Gson> gsonProvider;

  private a<Application> applicationProvider;

  private a<FamilyInAndOutContract.View> viewProvider;

  private a<RxErrorHandler> rxErrorHandlerProvider;

  private a<ImageLoader> imageLoaderProvider;

  private a<AppManager> appManagerProvider;

  private a<FamilyInAndOutPresenter> familyInAndOutPresenterProvider;

  /**
   * The constructor is private, so instances are created only through Builder.build after both
   * values pass through d_2.a.
   */
  private DaggerFamilyInAndOutComponent(AppComponent appComponentParam, FamilyInAndOutContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static FamilyInAndOutComponent.Builder builder() {
    return new Builder();
  }

  /**
   * This suppression covers the raw cast applied to the model provider in the presenter wiring.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FamilyInAndOutContract.View viewParam) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManager(appComponentParam);
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.applicationProvider = new AppComponentApplication(appComponentParam);
    // The repository manager, Gson and Application providers must be assigned before this
    // statement because the model factory takes them as arguments.
    this.familyInAndOutModelProvider =
        d.c.a.b(
            FamilyInAndOutModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = c_2.a(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
    this.appManagerProvider = new AppComponentAppManager(appComponentParam);
    // The model provider field is read here as the first argument, so this block must come after
    // the model wiring. The argument order has to match FamilyInAndOutPresenter_Factory.create.
    this.familyInAndOutPresenterProvider =
        d.c.a.b(
            FamilyInAndOutPresenter_Factory.create(
                (a) familyInAndOutModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FamilyInAndOutActivity activity) {
    injectFamilyInAndOutActivity(activity);
  }

  private FamilyInAndOutActivity injectFamilyInAndOutActivity(FamilyInAndOutActivity instance) {
    // The provider is asked for a presenter on each inject call, and the result is stored in the
    // activity through injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, familyInAndOutPresenterProvider.get());
    return instance;
  }

  /**
   * build passes the view and the AppComponent through d_2.a, view first, before the constructor
   * runs.
   */
  private static final class Builder implements FamilyInAndOutComponent.Builder {
    private AppComponent appComponent;

    private FamilyInAndOutContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = d_2.b(appComponentParam);
      return this;
    }

    @Override
    public Builder view(FamilyInAndOutContract.View viewParam) {
      this.view = d_2.b(viewParam);
      return this;
    }

    @Override
    public FamilyInAndOutComponent build() {
      d_2.a(view, FamilyInAndOutContract.View.class);
      d_2.a(appComponent, AppComponent.class);
      return new DaggerFamilyInAndOutComponent(appComponent, view);
    }
  }

  /**
   * Each adapter keeps the AppComponent and calls the matching component method anew on every
   * get() call.
   */
  private static class AppComponentRepositoryManager
      implements a<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The returned value is passed to d_2.c together with the message that this component method
      // may not return null.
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
}
