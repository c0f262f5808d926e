/*
 * Declares an activity-scoped injection component for AuthBindActivity. Its Builder needs a
 * contract view and the app-wide AppComponent, and each setter returns the builder so calls can
 * chain before build.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.AuthBindContract;
import cn.com.lanvano.mvp.ui.activity.AuthBindActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface AuthBindComponent {
    void inject(AuthBindActivity activity);

    interface Builder {
        AuthBindComponent.Builder view(AuthBindContract.View view);

        AuthBindComponent.Builder appComponent(AppComponent appComponent);

        AuthBindComponent build();
    }
}
