package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.RechargeContract;
import cn.com.lanvano.mvp.ui.activity.RechargeActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for RechargeActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface RechargeComponent {
    void inject(RechargeActivity activity);

    interface Builder {
        RechargeComponent.Builder view(RechargeContract.View view);

        RechargeComponent.Builder appComponent(AppComponent appComponent);

        RechargeComponent build();
    }
}
