package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.GuardRecordContract;
import cn.com.lanvano.mvp.ui.activity.GuardRecordActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for GuardRecordActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface GuardRecordComponent {
    void inject(GuardRecordActivity activity);

    interface Builder {
        GuardRecordComponent.Builder view(GuardRecordContract.View view);

        GuardRecordComponent.Builder appComponent(AppComponent appComponent);

        GuardRecordComponent build();
    }
}
