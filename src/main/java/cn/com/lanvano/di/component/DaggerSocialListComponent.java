package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SocialListContract;
import cn.com.lanvano.mvp.model.SocialListModel;
import cn.com.lanvano.mvp.model.SocialListModel_Factory;
import cn.com.lanvano.mvp.presenter.SocialListPresenter;
import cn.com.lanvano.mvp.presenter.SocialListPresenter_Factory;
import cn.com.lanvano.mvp.ui.fragment.SocialListFragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import d.c.c_2;
import d.c.d_2;

import e.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provides SocialListFragment's presenter from AppComponent services plus the list view. The raw
 * cast of socialListModelProvider in initialize is why unchecked warnings are suppressed.
 */
@SuppressWarnings("unchecked")
public final class DaggerSocialListComponent implements SocialListComponent {
    private a<Gson> gsonProvider;

    private a<Application> applicationProvider;

    private a<ImageLoader> imageLoaderProvider;

    private a<AppManager> appManagerProvider;

    private a<IRepositoryManager> repositoryManagerProvider;

    private a<SocialListModel> socialListModelProvider;

    private a<SocialListContract.View> viewProvider;

    private a<RxErrorHandler> rxErrorHandlerProvider;

    private a<SocialListPresenter> socialListPresenterProvider;

    /**
     * Private; components exist only via the builder, and every provider field is set once during
     * this call.
     */
    private DaggerSocialListComponent(AppComponent appComponentParam, SocialListContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static SocialListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory's create reads the provider fields when called, so dependencies are assigned
     * before their users: three services, then the model, then the view and remaining services,
     * then the presenter.
     */
    private void initialize(AppComponent appComponentParam, final SocialListContract.View viewParam) {

        this.repositoryManagerProvider
                = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
        this.gsonProvider
                = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
        this.applicationProvider
                = new com_jess_arms_di_component_AppComponent_application(appComponentParam);

        // Relies on the repository manager, Gson and Application providers assigned above.
        this.socialListModelProvider = d.c.a.b(
                SocialListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        this.viewProvider = c_2.a(viewParam);

        this.rxErrorHandlerProvider
                = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);

        // Takes the model provider, the view and four AppComponent adapters; applicationProvider
        // is shared with the model factory.
        this.socialListPresenterProvider = d.c.a.b(SocialListPresenter_Factory.create(
                (a) socialListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
                appManagerProvider));

    }

    @Override
    public void inject(SocialListFragment instance) {
        injectSocialListFragment(instance);
    }

    /**
     * A presenter is requested from socialListPresenterProvider on every injection; inject
     * discards the returned fragment.
     */
    private SocialListFragment injectSocialListFragment(SocialListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, socialListPresenterProvider.get());

        return instance;
    }

    /**
     * Setters chain by returning this; calling one twice keeps the last value, and skipping one
     * leaves the field null.
     */
    private static final class Builder implements SocialListComponent.Builder {
        private AppComponent appComponent;

        private SocialListContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = d_2.b(appComponent);
            return this;
        }

        @Override
        public Builder view(SocialListContract.View view) {
            this.view = d_2.b(view);
            return this;
        }

        /**
         * Creates a new component with new providers on each call; later changes to the builder do
         * not reach components already built.
         */
        @Override
        public SocialListComponent build() {
            d_2.a(view, SocialListContract.View.class);
            d_2.a(appComponent, AppComponent.class);
            return new DaggerSocialListComponent(appComponent, view);
        }
    }

    /**
     * get() asks AppComponent every time rather than storing the first value. The message passed
     * beside it says a null return is not permitted. The next five classes repeat this for the
     * other AppComponent methods.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager
            implements a<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return d_2.c(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_gson
            implements a<Gson> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return d_2.c(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_application
            implements a<Application> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return d_2.c(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
            implements a<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return d_2.c(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_imageLoader
            implements a<ImageLoader> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return d_2.c(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_appManager
            implements a<AppManager> {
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
