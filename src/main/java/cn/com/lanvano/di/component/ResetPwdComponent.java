package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.ResetPwdContract;
import cn.com.lanvano.mvp.ui.activity.ResetPwdActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for ResetPwdActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface ResetPwdComponent {
    void inject(ResetPwdActivity activity);

    interface Builder {
        ResetPwdComponent.Builder view(ResetPwdContract.View view);

        ResetPwdComponent.Builder appComponent(AppComponent appComponent);

        ResetPwdComponent build();
    }
}
