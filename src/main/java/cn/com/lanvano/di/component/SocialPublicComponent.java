/*
 * Declares an activity-scoped injector for SocialPublicActivity, assembled through the nested
 * Builder from a SocialPublicContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.SocialPublicContract;
import cn.com.lanvano.mvp.ui.activity.SocialPublicActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SocialPublicComponent {
    void inject(SocialPublicActivity activity);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        SocialPublicComponent.Builder view(SocialPublicContract.View view);

        SocialPublicComponent.Builder appComponent(AppComponent appComponent);

        SocialPublicComponent build();
    }
}
