package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.EditNickNameContract;
import cn.com.lanvano.mvp.model.EditNickNameModel;
import cn.com.lanvano.mvp.model.EditNickNameModel_Factory;
import cn.com.lanvano.mvp.presenter.EditNickNamePresenter;
import cn.com.lanvano.mvp.presenter.EditNickNamePresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.EditNickNameActivity;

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
 * Builds the nickname-editing screen. The activity receives a presenter made from the one view
 * passed to the builder plus services taken from the app-wide AppComponent.
 */
public final class DaggerEditNickNameComponent implements EditNickNameComponent {
  private a<EditNickNameModel> editNickNameModelProvider;

  private a<IRepositoryManager> repositoryManagerProvider;

  private a<Gson> gsonProvider;

  private a<Application> applicationProvider;

  private a<EditNickNameContract.View> viewProvider;

  private a<RxErrorHandler> rxErrorHandlerProvider;

  private a<ImageLoader> imageLoaderProvider;

  private a<AppManager> appManagerProvider;

  private a<EditNickNamePresenter> editNickNamePresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which passes both
   * values through d_2.a first.
   */
  private DaggerEditNickNameComponent(AppComponent appComponentParam, EditNickNameContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static EditNickNameComponent.Builder builder() {
    return new Builder();
  }

  /**
   * This suppression covers the raw cast of the model provider handed to the presenter factory
   * below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final EditNickNameContract.View viewParam) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManager(appComponentParam);
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.applicationProvider = new AppComponentApplication(appComponentParam);
    // The repository manager, Gson and Application providers must be assigned above this line
    // because the model factory receives them here; moving them lower would hand it null fields.
    this.editNickNameModelProvider =
        d.c.a.b(
            EditNickNameModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = c_2.a(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
    this.appManagerProvider = new AppComponentAppManager(appComponentParam);
    // The model provider must already be set when this runs, since it is the first presenter
    // argument. The argument order has to match the parameter order of
    // EditNickNamePresenter_Factory.create.
    this.editNickNamePresenterProvider =
        d.c.a.b(
            EditNickNamePresenter_Factory.create(
                (a) editNickNameModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(EditNickNameActivity activity) {
    injectEditNickNameActivity(activity);
  }

  private EditNickNameActivity injectEditNickNameActivity(EditNickNameActivity instance) {
    // Every inject call asks the provider for a presenter and stores the result in the activity
    // through injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, editNickNamePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters have to be called before build, because the stored view and AppComponent go
   * straight to the constructor.
   */
  private static final class Builder implements EditNickNameComponent.Builder {
    private AppComponent appComponent;

    private EditNickNameContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = d_2.b(appComponentParam);
      return this;
    }

    @Override
    public Builder view(EditNickNameContract.View viewParam) {
      this.view = d_2.b(viewParam);
      return this;
    }

    @Override
    public EditNickNameComponent build() {
      d_2.a(view, EditNickNameContract.View.class);
      d_2.a(appComponent, AppComponent.class);
      return new DaggerEditNickNameComponent(appComponent, view);
    }
  }

  /**
   * Each AppComponent adapter holds only the component and calls it again on every get() call,
   * rather than keeping the returned value.
   */
  private static class AppComponentRepositoryManager
      implements a<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The component's result goes through d_2.c along with a message stating that this component
      // method may not return null.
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
