package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.NearbyContract;
import cn.com.lanvano.mvp.ui.activity.NearbyActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for NearbyActivity. The builder needs the view and the shared AppComponent
 * before build.
 */
@ActivityScope
public interface NearbyComponent {
    void inject(NearbyActivity activity);

    interface Builder {
        NearbyComponent.Builder view(NearbyContract.View view);

        NearbyComponent.Builder appComponent(AppComponent appComponent);

        NearbyComponent build();
    }
}
