/*
 * Builds the object graph that gives an EditNickNameActivity its presenter. Builder collects an
 * AppComponent and the activity's view, and build checks that both were set. initialize then wires
 * the providers: six adapters that forward to AppComponent accessors, one provider that returns
 * the given view, and DoubleCheck-wrapped providers for the model and the presenter. inject hands
 * the presenter to BaseActivity_MembersInjector, so the model and presenter are created on the
 * first inject and reused by later injections through the same component.
 */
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

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEditNickNameComponent implements EditNickNameComponent {
  /**
   * Wrapped in DoubleCheck, so the model is built on the first get and that one instance is
   * returned by every later get on this component.
   */
  private Provider<EditNickNameModel> editNickNameModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<EditNickNameContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached per component instance, so building a second component yields a second presenter, while
   * repeated gets on one component return the same presenter.
   */
  private Provider<EditNickNamePresenter> editNickNamePresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which passes both
   * values through Preconditions.checkBuilderRequirement first.
   */
  private DaggerEditNickNameComponent(AppComponent appComponentParam, EditNickNameContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Callers must set both appComponent and view on the returned builder before build, or build
   * fails.
   */
  public static EditNickNameComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final EditNickNameContract.View viewParam) {
    // The three providers the model factory needs are assigned first, because
    // EditNickNameModel_Factory.create receives the current field values; if they were assigned
    // later, it would be handed nulls.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManager(appComponentParam);
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.applicationProvider = new AppComponentApplication(appComponentParam);
    this.editNickNameModelProvider =
        dagger.internal.DoubleCheck.provider(
            EditNickNameModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get returns the exact view object passed to the builder, so the presenter talks to
    // that activity's view.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new AppComponentImageLoader(appComponentParam);
    this.appManagerProvider = new AppComponentAppManager(appComponentParam);
    // Runs last because it reads six providers that must already be assigned; the raw Provider
    // cast drops the model provider's type argument, which is the unchecked conversion the
    // method's annotation suppresses.
    this.editNickNamePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            EditNickNamePresenter_Factory.create(
                (Provider) editNickNameModelProvider,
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

  /**
   * Only the presenter field is set here; the get call is what first builds the model and the
   * presenter through their DoubleCheck providers.
   */
  private EditNickNameActivity injectEditNickNameActivity(EditNickNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, editNickNamePresenterProvider.get());
    return instance;
  }

  /**
   * A setter given null fails at once with NullPointerException from checkNotNull, whereas a
   * setter that was never called is caught only in build by checkBuilderRequirement.
   */
  private static final class Builder implements EditNickNameComponent.Builder {
    private AppComponent appComponent;

    private EditNickNameContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder view(EditNickNameContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public EditNickNameComponent build() {
      // The view is checked before the AppComponent, so if neither setter was called, the reported
      // failure names the view.
      Preconditions.checkBuilderRequirement(view, EditNickNameContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditNickNameComponent(appComponent, view);
    }
  }

  /**
   * The adapters hold only the AppComponent and call its accessor on every get without caching
   * anything; caching exists only in the DoubleCheck wrappers around the model and the presenter.
   */
  private static class AppComponentRepositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The component's result goes through Preconditions.checkNotNull along with a message stating that this component
      // method may not return null.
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
   * This single provider feeds both the model factory and the presenter factory.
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
}
