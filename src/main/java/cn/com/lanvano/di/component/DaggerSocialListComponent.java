/*
 * Supplies a SocialListFragment with its SocialListPresenter, built from an AppComponent and a
 * SocialListContract.View. Callers go through builder, set both inputs and call build, which
 * checks them and lets the constructor run initialize. initialize connects AppComponent adapters
 * to a once-only SocialListModel provider and a once-only presenter provider. inject resolves the
 * presenter through that chain and assigns it to the fragment.
 */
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

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerSocialListComponent implements SocialListComponent {
    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Scoped so that the SocialListModel is created on first demand and then reused for the life
     * of this component.
     */
    private Provider<SocialListModel> socialListModelProvider;

    /**
     * Constant provider for the view handed to the Builder, never null since the setter rejects
     * null.
     */
    private Provider<SocialListContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * One presenter per component: a second fragment injected through this same component gets the
     * identical presenter.
     */
    private Provider<SocialListPresenter> socialListPresenterProvider;

    /**
     * Private, so construction always passes through Builder.build and its non-null checks.
     */
    private DaggerSocialListComponent(AppComponent appComponentParam, SocialListContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static SocialListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignments follow dependencies because factories store the Provider references they receive
     * when created; moving a dependency below its consumer would give that factory a null
     * provider. The graph stays unbuilt until inject asks for the presenter.
     */
    private void initialize(AppComponent appComponentParam, final SocialListContract.View viewParam) {

        this.repositoryManagerProvider
                = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
        this.gsonProvider
                = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
        this.applicationProvider
                = new com_jess_arms_di_component_AppComponent_application(appComponentParam);

        // DoubleCheck wraps the factory so concurrent first calls still produce a single model,
        // and later calls skip construction.
        this.socialListModelProvider = dagger.internal.DoubleCheck.provider(
                SocialListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // No factory is involved: the provider just returns the externally supplied view.
        this.viewProvider = InstanceFactory.create(viewParam);

        this.rxErrorHandlerProvider
                = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);

        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);

        // The model provider goes in as a raw Provider, an unchecked conversion silenced by the
        // class annotation, alongside the view and four AppComponent adapters.
        this.socialListPresenterProvider = dagger.internal.DoubleCheck.provider(SocialListPresenter_Factory.create(
                (Provider) socialListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
                appManagerProvider));

    }

    @Override
    public void inject(SocialListFragment instance) {
        injectSocialListFragment(instance);
    }

    /**
     * On the first get, the model is built, then the presenter, and BaseFragment_MembersInjector
     * stores it in the fragment's mPresenter field. The returned instance is ignored by inject.
     */
    private SocialListFragment injectSocialListFragment(SocialListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, socialListPresenterProvider.get());

        return instance;
    }

    /**
     * Null passed to a setter throws NullPointerException immediately; an input never set makes
     * build throw IllegalStateException.
     */
    private static final class Builder implements SocialListComponent.Builder {
        private AppComponent appComponent;

        private SocialListContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SocialListContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SocialListComponent build() {
            // The view check runs first, so a Builder missing both inputs reports
            // SocialListContract.View.
            Preconditions.checkBuilderRequirement(view, SocialListContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSocialListComponent(appComponent, view);
        }
    }

    /**
     * Calls AppComponent.repositoryManager on every get with no caching; a null result throws
     * NullPointerException with the given message.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager
            implements Provider<IRepositoryManager> {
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
     * Gson adapter with the same per-call lookup and null check.
     */
    private static class com_jess_arms_di_component_AppComponent_gson
            implements Provider<Gson> {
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
     * Application adapter shared by the model and presenter factories.
     */
    private static class com_jess_arms_di_component_AppComponent_application
            implements Provider<Application> {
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
     * RxErrorHandler adapter used only by the presenter factory.
     */
    private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
            implements Provider<RxErrorHandler> {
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
     * ImageLoader adapter; each get asks AppComponent again.
     */
    private static class com_jess_arms_di_component_AppComponent_imageLoader
            implements Provider<ImageLoader> {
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
     * AppManager adapter; a null from AppComponent fails here, before the presenter sees it.
     */
    private static class com_jess_arms_di_component_AppComponent_appManager
            implements Provider<AppManager> {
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
