/*
 * Declares an activity-scoped injection component that fills an AboutUsActivity. Its Builder takes
 * the activity's view and the shared AppComponent before build returns the component.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.AboutUsContract;
import cn.com.lanvano.mvp.ui.activity.AboutUsActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);

    interface Builder {
        AboutUsComponent.Builder view(AboutUsContract.View view);

        AboutUsComponent.Builder appComponent(AppComponent appComponent);

        AboutUsComponent build();
    }
}
