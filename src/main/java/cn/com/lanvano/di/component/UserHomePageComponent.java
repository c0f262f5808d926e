/*
 * Declares an activity-scoped injector for UserHomePageActivity, assembled through the nested
 * Builder from a UserHomePageContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.UserHomePageContract;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface UserHomePageComponent {
    void inject(UserHomePageActivity activity);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        UserHomePageComponent.Builder view(UserHomePageContract.View view);

        UserHomePageComponent.Builder appComponent(AppComponent appComponent);

        UserHomePageComponent build();
    }
}
