/*
 * Implements AboutUsComponent by wiring a graph of providers. The builder collects a non-null view
 * and AppComponent, and the constructor passes them to initialize. Initialize links AppComponent
 * accessors to the model, and the model, view and accessors to the presenter. Inject then sets the
 * activity's presenter. The model and presenter providers are wrapped in DoubleCheck, so one
 * component instance creates at most one of each and reuses it on every later get.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.AboutUsContract;
import cn.com.lanvano.mvp.model.AboutUsModel;
import cn.com.lanvano.mvp.model.AboutUsModel_Factory;
import cn.com.lanvano.mvp.presenter.AboutUsPresenter;
import cn.com.lanvano.mvp.presenter.AboutUsPresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.AboutUsActivity;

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
public final class DaggerAboutUsComponent implements AboutUsComponent {
  // Wrapped by DoubleCheck, so every get on this component returns the same AboutUsModel.
  private Provider<AboutUsModel> aboutUsModelProvider;

  // Returns the exact view object handed to the builder on every get.
  private Provider<AboutUsContract.View> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized like the model provider. The presenter is built from the model, the view and four
  // AppComponent-backed providers.
  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  // Only reached from Builder.build, which has already rejected missing or null arguments.
  private DaggerAboutUsComponent(AppComponent appComponent, AboutUsContract.View viewParam) {

    initialize(appComponent, viewParam);
  }

  public static AboutUsComponent.Builder builder() {
    return new Builder();
  }

  // Order matters because each factory captures the current value of the provider fields it is
  // given. If the model or presenter line moved above the fields it reads, it would capture null.
  private void initialize(final AppComponent appComponent, final AboutUsContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManagerFactory(appComponent);
    this.gsonProvider = new AppComponentGsonFactory(appComponent);
    this.applicationProvider = new AppComponentApplicationFactory(appComponent);
    // The model draws on the repository manager, Gson and Application providers. Caching means the
    // presenter and any later consumer share one model.
    this.aboutUsModelProvider = DoubleCheck.provider(AboutUsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerFactory(appComponent);
    this.imageLoaderProvider = new AppComponentImageLoaderFactory(appComponent);
    this.appManagerProvider = new AppComponentAppManagerFactory(appComponent);
    // The raw cast to Provider is covered by the class-level suppression of unchecked and rawtypes
    // warnings. The application provider feeds both this factory and the model factory.
    this.aboutUsPresenterProvider = DoubleCheck.provider(AboutUsPresenter_Factory.create((Provider) aboutUsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // The first get creates the presenter and later calls reuse it. If the same component injects
  // two activities, both receive one shared presenter.
  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, aboutUsPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  // Collects the two inputs the component needs. Each setter rejects null at once, and build fails
  // if either setter was never called.
  private static final class Builder implements AboutUsComponent.Builder {
    private AboutUsContract.View view;

    private AppComponent appComponent;

    @Override
    public AboutUsComponent.Builder view(AboutUsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AboutUsComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AboutUsComponent build() {
      Preconditions.checkBuilderRequirement(view, AboutUsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments are passed as appComponent then view, matching the private constructor's order.
      return new DaggerAboutUsComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager to a Provider. The lookup runs on each get rather than
  // at construction, and a null result throws with the given message.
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

  // Deferred, null-checked lookup of the shared Gson, consumed only by the model factory.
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

  // Supplies the Application to both the model and the presenter factories, asking AppComponent
  // afresh on each get.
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

  // Feeds only the presenter factory. A null handler from AppComponent fails at get time, not at
  // build time.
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

  // Lazily fetches the ImageLoader for the presenter factory and rejects a null result.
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

  // Lazily fetches the AppManager for the presenter and throws if AppComponent returns null.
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
