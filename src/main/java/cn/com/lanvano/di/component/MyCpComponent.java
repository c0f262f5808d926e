package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.MyCpContract;
import cn.com.lanvano.mvp.ui.activity.MyCpActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for MyCpActivity. The builder needs the view and the shared AppComponent
 * before build.
 */
@ActivityScope
public interface MyCpComponent {
    void inject(MyCpActivity activity);

    interface Builder {
        MyCpComponent.Builder view(MyCpContract.View view);

        MyCpComponent.Builder appComponent(AppComponent appComponent);

        MyCpComponent build();
    }
}
