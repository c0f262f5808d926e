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

import d.c.c_2;
import d.c.d_2;

import e.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies SocialDetailActivity's presenter, built from AppComponent services and the given view.
 * The unchecked suppression covers the raw cast of the model provider in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerSocialDetailComponent implements SocialDetailComponent {
    private a<Gson> gsonProvider;

    private a<Application> applicationProvider;

    private a<ImageLoader> imageLoaderProvider;

    private a<AppManager> appManagerProvider;

    private a<IRepositoryManager> repositoryManagerProvider;

    private a<SocialDetailModel> socialDetailModelProvider;

    private a<SocialDetailContract.View> viewProvider;

    private a<RxErrorHandler> rxErrorHandlerProvider;

    private a<SocialDetailPresenter> socialDetailPresenterProvider;

    /**
     * Only builder().build() can call this, so both arguments have already passed through the
     * builder's checks.
     */
    private DaggerSocialDetailComponent(AppComponent appComponentParam, SocialDetailContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static SocialDetailComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Provider fields are captured by value when each factory's create runs, so the three services
     * the model needs come first and the presenter comes after everything it takes.
     */
    private void initialize(AppComponent appComponentParam, final SocialDetailContract.View viewParam) {

        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);

        // Needs repositoryManagerProvider, gsonProvider and applicationProvider to be non-null
        // here.
        this.socialDetailModelProvider = d.c.a.b(
                SocialDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        this.viewProvider = c_2.a(viewParam);
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);

        // Shares applicationProvider with the model factory; moving this above any of its six
        // arguments would pass a null field.
        this.socialDetailPresenterProvider = d.c.a.b(
                SocialDetailPresenter_Factory.create((a) socialDetailModelProvider, viewProvider, rxErrorHandlerProvider,
                        applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SocialDetailActivity socialDetailActivity) {
        injectSocialDetailActivity(socialDetailActivity);
    }

    /**
     * Fetches the presenter through socialDetailPresenterProvider each time an activity is
     * injected; the return value is not used by inject.
     */
    private SocialDetailActivity injectSocialDetailActivity(SocialDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, socialDetailPresenterProvider.get());
        return instance;
    }

    /**
     * Holds inputs until build(). An unset setter leaves null, and a repeated call keeps only the
     * latest value.
     */
    private static final class Builder implements SocialDetailComponent.Builder {
        private AppComponent appComponent;

        private SocialDetailContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = d_2.b(appComponent);
            return this;
        }

        @Override
        public Builder view(SocialDetailContract.View view) {
            this.view = d_2.b(view);
            return this;
        }

        /**
         * Each build creates a fresh component and provider graph from the values held now; it
         * does not reuse earlier components.
         */
        @Override
        public SocialDetailComponent build() {
            d_2.a(view, SocialDetailContract.View.class);
            d_2.a(appComponent, AppComponent.class);
            return new DaggerSocialDetailComponent(appComponent, view);
        }
    }

    /**
     * Delegates to AppComponent on every get() instead of caching, so it returns whatever
     * AppComponent gives at call time. The accompanying message states a null return is not
     * allowed. The following five classes do the same for other methods.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements a<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return d_2.c(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_gson implements a<Gson> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return d_2.c(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_application implements a<Application> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return d_2.c(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements a<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return d_2.c(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_imageLoader implements a<ImageLoader> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return d_2.c(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_appManager implements a<AppManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return d_2.c(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
