/*
 * Declares an activity-scoped injector for SocialDetailActivity, assembled through the nested
 * Builder from a SocialDetailContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.SocialDetailContract;
import cn.com.lanvano.mvp.ui.activity.SocialDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SocialDetailComponent {
    void inject(SocialDetailActivity activity);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        SocialDetailComponent.Builder view(SocialDetailContract.View view);

        SocialDetailComponent.Builder appComponent(AppComponent appComponent);

        SocialDetailComponent build();
    }
}
