package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.LoginContract;
import cn.com.lanvano.mvp.ui.activity.LoginActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for LoginActivity. The builder needs the view and the shared AppComponent
 * before build.
 */
@ActivityScope
public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {
        LoginComponent.Builder view(LoginContract.View view);

        LoginComponent.Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
