/*
 * Assembles the presenter for a SocialFragment from an AppComponent and a
 * PersonalSocialContract.View. Builder collects and checks both inputs, and the constructor passes
 * them to initialize, which builds the provider graph once. inject then reads the presenter from
 * that graph and stores it on the fragment. The nested adapter classes turn AppComponent accessor
 * methods into Providers, so the factories can pull shared app-wide objects on demand, rejecting a
 * null result on each call.
 */
package cn.com.lanvano.di.component;

import android.app.Application;

import cn.com.lanvano.mvp.contract.PersonalSocialContract;
import cn.com.lanvano.mvp.model.PersonalSocialModel;
import cn.com.lanvano.mvp.model.PersonalSocialModel_Factory;
import cn.com.lanvano.mvp.presenter.SocialPresenter;
import cn.com.lanvano.mvp.presenter.SocialPresenter_Factory;
import cn.com.lanvano.mvp.ui.fragment.SocialFragment;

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
public final class DaggerSocialComponent implements SocialComponent {
    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Scoped holder: the model is built on the first get, and the same instance is returned to
     * every later caller of this component.
     */
    private Provider<PersonalSocialModel> personalSocialModelProvider;

    /**
     * Always yields the very view object given to the Builder, which is never null because
     * Builder.view rejects null.
     */
    private Provider<PersonalSocialContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Also scoped, so one presenter exists per component; injecting two fragments through the same
     * component would give both that one presenter.
     */
    private Provider<SocialPresenter> socialPresenterProvider;

    private DaggerSocialComponent(AppComponent appComponentParam, PersonalSocialContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static SocialComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order because each factory keeps the Provider objects it
     * receives at create time; a provider assigned after its consumer would reach that factory as
     * null and fail on the first get. Nothing is instantiated here; creation waits until inject
     * calls get.
     */
    private void initialize(AppComponent appComponentParam, PersonalSocialContract.View viewParam) {

        this.repositoryManagerProvider =
                new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
        this.gsonProvider =
                new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
        this.applicationProvider =
                new com_jess_arms_di_component_AppComponent_application(appComponentParam);

        // DoubleCheck makes construction lazy and once-only, with locking so that concurrent first
        // calls still see a single model.
        this.personalSocialModelProvider =
                dagger.internal.DoubleCheck.provider(
                        PersonalSocialModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));

        // Wraps the existing view instance rather than a factory, since the view is supplied from
        // outside.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider =
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
        this.imageLoaderProvider =
                new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
        this.appManagerProvider =
                new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);

        // The model provider is passed as a raw Provider, an unchecked conversion that the
        // class-level annotation silences; the presenter factory receives the model plus five
        // shared objects.
        this.socialPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SocialPresenter_Factory.create(
                                (Provider) personalSocialModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(SocialFragment socialFragment) {
        injectSocialFragment(socialFragment);
    }

    /**
     * The first get here builds the model and then the presenter, calling the AppComponent
     * accessors as the factories need them, and the result is written into the fragment's
     * mPresenter field. The instance is returned, but inject discards it.
     */
    private SocialFragment injectSocialFragment(SocialFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, socialPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs: the setters fail fast on null with NullPointerException,
     * while build throws IllegalStateException for any input whose setter was never called.
     */
    private static final class Builder implements SocialComponent.Builder {
        private AppComponent appComponent;

        private PersonalSocialContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(PersonalSocialContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SocialComponent build() {
            // The view is checked first, so when both inputs are missing the error names
            // PersonalSocialContract.View.
            Preconditions.checkBuilderRequirement(view, PersonalSocialContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSocialComponent(appComponent, view);
        }
    }

    /**
     * Forwards every get to AppComponent.repositoryManager without caching, and throws
     * NullPointerException with the given message if that method returns null.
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
     * Same forwarding pattern for the app's Gson; nothing is cached at this layer.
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
     * Supplies the Application to both the model factory and the presenter factory.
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
     * Supplies the RxErrorHandler, which only the presenter factory uses.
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
     * Supplies the ImageLoader for the presenter, querying AppComponent again on each get.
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
     * Supplies the AppManager for the presenter, so a null from AppComponent fails here rather
     * than inside the presenter.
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
