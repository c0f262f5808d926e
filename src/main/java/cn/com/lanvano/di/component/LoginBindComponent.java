package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.LoginBindContract;
import cn.com.lanvano.mvp.ui.activity.LoginBindActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for LoginBindActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface LoginBindComponent {
    void inject(LoginBindActivity activity);

    interface Builder {
        LoginBindComponent.Builder view(LoginBindContract.View view);

        LoginBindComponent.Builder appComponent(AppComponent appComponent);

        LoginBindComponent build();
    }
}
