/*
 * Implements AuthBindComponent by building a chain of providers, from AppComponent lookups to
 * AuthBindModel to AuthBindPresenter. The builder checks that a view and an AppComponent were
 * supplied, and the constructor passes both to initialize, which assigns every provider field.
 * Inject sets the activity's presenter from the cached presenter provider. The model and presenter
 * are wrapped in DoubleCheck, so each component instance holds a single model and a single
 * presenter.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.AuthBindContract;
import cn.com.lanvano.mvp.model.AuthBindModel;
import cn.com.lanvano.mvp.model.AuthBindModel_Factory;
import cn.com.lanvano.mvp.presenter.AuthBindPresenter;
import cn.com.lanvano.mvp.presenter.AuthBindPresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.AuthBindActivity;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAuthBindComponent implements AuthBindComponent {
  // DoubleCheck-wrapped, so one AuthBindModel serves every request made through this component.
  private Provider<AuthBindModel> authBindModelProvider;

  // Always yields the view given to the builder and never creates a new one.
  private Provider<AuthBindContract.View> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached presenter provider. Its first get also triggers creation of the cached model if that
  // has not happened yet.
  private Provider<AuthBindPresenter> authBindPresenterProvider;

  // Private, so instances come only from Builder.build after both inputs have passed the null
  // checks.
  private DaggerAuthBindComponent(AppComponent appComponent, AuthBindContract.View viewParam) {

    initialize(appComponent, viewParam);
  }

  public static AuthBindComponent.Builder builder() {
    return new Builder();
  }

  // The three AppComponent adapters the model needs must be assigned before the model line, and
  // the model and view before the presenter line. Each factory stores the field values as they
  // stand when it is created, so reordering would hand it null.
  private void initialize(final AppComponent appComponent, final AuthBindContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManagerFactory(appComponent);
    this.gsonProvider = new AppComponentGsonFactory(appComponent);
    this.applicationProvider = new AppComponentApplicationFactory(appComponent);
    // Memoizing the model lets the presenter and any later consumer share one repository-backed
    // model.
    this.authBindModelProvider = DoubleCheck.provider(AuthBindModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerFactory(appComponent);
    this.imageLoaderProvider = new AppComponentImageLoaderFactory(appComponent);
    this.appManagerProvider = new AppComponentAppManagerFactory(appComponent);
    // The raw Provider cast relies on the class-level unchecked and rawtypes suppression. The same
    // applicationProvider instance feeds both the model and the presenter factories.
    this.authBindPresenterProvider = DoubleCheck.provider(AuthBindPresenter_Factory.create((Provider) authBindModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // The presenter is created on the first injection and reused on later ones, so reusing one
  // component for two activities gives them one presenter.
  private AuthBindActivity injectAuthBindActivity(AuthBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, authBindPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AuthBindActivity activity) {
    injectAuthBindActivity(activity);
  }

  // Holds the two required inputs. Null is refused in each setter, and an unset field makes build
  // throw.
  private static final class Builder implements AuthBindComponent.Builder {
    private AuthBindContract.View view;

    private AppComponent appComponent;

    @Override
    public AuthBindComponent.Builder view(AuthBindContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AuthBindComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AuthBindComponent build() {
      Preconditions.checkBuilderRequirement(view, AuthBindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Constructor order is appComponent first, then view, the reverse of the setter fields.
      return new DaggerAuthBindComponent(appComponent, view);
    }
  }

  // Wraps AppComponent.repositoryManager as a Provider. The lookup is deferred to each get and a
  // null return throws with the given message.
  private static class AppComponentRepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Resolves Gson from AppComponent on demand for the model factory only.
  private static class AppComponentGsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Shared Application source for the model and presenter factories, queried on every get.
  private static class AppComponentApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Used only by the presenter factory. A null handler is caught when get runs, not when the
  // component is built.
  private static class AppComponentRxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // On-demand ImageLoader lookup for the presenter, rejecting null.
  private static class AppComponentImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponentImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // On-demand AppManager lookup for the presenter, throwing if AppComponent returns null.
  private static class AppComponentAppManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
