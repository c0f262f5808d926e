package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.RoomContract;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for RoomActivity. The builder needs the view and the shared AppComponent
 * before build.
 */
@ActivityScope
public interface RoomComponent {
    void inject(RoomActivity activity);

    interface Builder {
        RoomComponent.Builder view(RoomContract.View view);

        RoomComponent.Builder appComponent(AppComponent appComponent);

        RoomComponent build();
    }
}
