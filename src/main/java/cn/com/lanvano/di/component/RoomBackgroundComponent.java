package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.RoomBackgroundContract;
import cn.com.lanvano.mvp.ui.activity.RoomBackgroundActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for RoomBackgroundActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface RoomBackgroundComponent {
    void inject(RoomBackgroundActivity activity);

    interface Builder {
        RoomBackgroundComponent.Builder view(RoomBackgroundContract.View view);

        RoomBackgroundComponent.Builder appComponent(AppComponent appComponent);

        RoomBackgroundComponent build();
    }
}
