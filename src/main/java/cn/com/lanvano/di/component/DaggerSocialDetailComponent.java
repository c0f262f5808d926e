/*
 * Wires a SocialDetailPresenter into a SocialDetailActivity using an AppComponent and a
 * SocialDetailContract.View. The nested Builder takes both inputs and verifies them before the
 * private constructor runs initialize. initialize links adapters over AppComponent, a once-only
 * model provider and a once-only presenter provider. inject later pulls the presenter through that
 * chain and sets it on the activity.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SocialDetailContract;
import cn.com.lanvano.mvp.model.SocialDetailModel;
import cn.com.lanvano.mvp.model.SocialDetailModel_Factory;
import cn.com.lanvano.mvp.presenter.SocialDetailPresenter;
import cn.com.lanvano.mvp.presenter.SocialDetailPresenter_Factory;
import cn.com.lanvano.mvp.ui.activity.SocialDetailActivity;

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

@SuppressWarnings("unchecked")
public final class DaggerSocialDetailComponent implements SocialDetailComponent {
    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Holds one SocialDetailModel per component, created lazily on the first request and shared
     * afterwards.
     */
    private Provider<SocialDetailModel> socialDetailModelProvider;

    /**
     * Returns the exact view passed to Builder.view; a null view is refused before it can reach
     * this field.
     */
    private Provider<SocialDetailContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Once-only presenter holder; every activity injected by this component instance receives the
     * same presenter object.
     */
    private Provider<SocialDetailPresenter> socialDetailPresenterProvider;

    /**
     * Reachable only through Builder.build, so both arguments are known to be non-null here.
     */
    private DaggerSocialDetailComponent(AppComponent appComponentParam, SocialDetailContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static SocialDetailComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters: the factories capture the Provider references they are
     * given at create time, so a dependency assigned later would reach them as null. Only wiring
     * happens here, and no model or presenter exists until the first get.
     */
    private void initialize(AppComponent appComponentParam, final SocialDetailContract.View viewParam) {

        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);

        // The model factory depends on the repository manager, Gson and Application providers,
        // which is why those three are assigned just above.
        this.socialDetailModelProvider = dagger.internal.DoubleCheck.provider(
                SocialDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // A constant provider over the given view, with no factory behind it.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);

        // The raw Provider cast lets the model provider through as an unchecked conversion,
        // covered by the class-level @SuppressWarnings; the remaining five arguments come from the
        // AppComponent adapters and the view.
        this.socialDetailPresenterProvider = dagger.internal.DoubleCheck.provider(
                SocialDetailPresenter_Factory.create((Provider) socialDetailModelProvider, viewProvider, rxErrorHandlerProvider,
                        applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SocialDetailActivity socialDetailActivity) {
        injectSocialDetailActivity(socialDetailActivity);
    }

    /**
     * Calling get triggers construction of the model and presenter on first use only;
     * BaseActivity_MembersInjector then assigns the presenter to the activity's mPresenter field.
     * The return value goes unused by inject.
     */
    private SocialDetailActivity injectSocialDetailActivity(SocialDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, socialDetailPresenterProvider.get());
        return instance;
    }

    /**
     * Setters throw NullPointerException on null input, and build throws IllegalStateException
     * naming any input that was never set.
     */
    private static final class Builder implements SocialDetailComponent.Builder {
        private AppComponent appComponent;

        private SocialDetailContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SocialDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SocialDetailComponent build() {
            // Because the view is checked before the AppComponent, a Builder with neither set
            // reports the missing SocialDetailContract.View.
            Preconditions.checkBuilderRequirement(view, SocialDetailContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSocialDetailComponent(appComponent, view);
        }
    }

    /**
     * Each get calls AppComponent.repositoryManager afresh; a null return raises
     * NullPointerException carrying the given message.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.gson in the same way, without caching.
     */
    private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the Application to both the model and the presenter factories.
     */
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

    /**
     * Feeds the RxErrorHandler to the presenter factory alone.
     */
    private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the ImageLoader to the presenter, re-reading AppComponent on every get.
     */
    private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the AppManager to the presenter; a null from AppComponent surfaces here as
     * NullPointerException.
     */
    private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
