/*
 * Builds the object graph for the guild screen and injects a presenter into a GuildFragment. A
 * builder takes an AppComponent and a view, refuses to build if either is missing, and the
 * constructor's initialize then wires the providers so that each one is assigned before anything
 * that consumes it. Shared objects are read from AppComponent through small adapters, the model
 * and the presenter are each created once per component and cached, and the view is held as the
 * exact instance given. inject takes the cached presenter and writes it into the fragment's
 * base-class presenter member.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.GuildContract;
import cn.com.lanvano.mvp.model.GuildModel;
import cn.com.lanvano.mvp.model.GuildModel_Factory;
import cn.com.lanvano.mvp.presenter.GuildPresenter;
import cn.com.lanvano.mvp.presenter.GuildPresenter_Factory;
import cn.com.lanvano.mvp.ui.fragment.GuildFragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGuildComponent implements GuildComponent {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<GuildModel> guildModelProvider;

  /**
   * get returns the very view object passed to the builder.
   */
  private Provider<GuildContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every fragment injected by this component instance gets the same presenter.
   */
  private Provider<GuildPresenter> guildPresenterProvider;

  /**
   * Reachable only through Builder.build, which guarantees that both arguments are non-null.
   */
  private DaggerGuildComponent(AppComponent appComponentParam, GuildContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static GuildComponent.Builder builder() {
    return new DaggerGuildComponent.Builder();
  }

  /**
   * The three model inputs are assigned before the model, and all six presenter inputs before the
   * presenter; moving a line above its inputs would hand a factory a null provider.
   */
  private void initialize(final AppComponent appComponentParam,
      final GuildContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck, so the model is built on first use and reused afterwards.
    this.guildModelProvider = dagger.internal.DoubleCheck.provider(GuildModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Depends on guildModelProvider and viewProvider set above; the DoubleCheck wrapper keeps one
    // presenter for the life of this component.
    this.guildPresenterProvider = dagger.internal.DoubleCheck.provider(GuildPresenter_Factory.create((Provider) guildModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GuildFragment guildFragment) {
    injectGuildFragment(guildFragment);
  }

  /**
   * The first call creates the model and then the presenter; further calls reuse both.
   */
  private GuildFragment injectGuildFragment(GuildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, guildPresenterProvider.get());
    return instance;
  }

  /**
   * Setters fail fast on null; build then checks that neither was skipped.
   */
  private static final class Builder implements GuildComponent.Builder {
    private AppComponent appComponent;

    private GuildContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GuildContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GuildComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was not called.
      Preconditions.checkBuilderRequirement(view, GuildContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuildComponent(appComponent, view);
    }
  }

  /**
   * Does not cache: each get calls AppComponent again, and the other adapters here work the same
   * way.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null result from AppComponent causes a NullPointerException here, when the value is
      // requested.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
