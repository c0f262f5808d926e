/*
 * Declares a fragment-scoped injector for SocialFragment, whose Builder takes a
 * PersonalSocialContract.View rather than a SocialContract one, plus the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.PersonalSocialContract;
import cn.com.lanvano.mvp.ui.fragment.SocialFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface SocialComponent {
    void inject(SocialFragment fragment);

    /**
     * Setters return the builder for chaining; build() comes last.
     */
    interface Builder {

        SocialComponent.Builder view(PersonalSocialContract.View view);

        SocialComponent.Builder appComponent(AppComponent appComponent);

        SocialComponent build();
    }
}
