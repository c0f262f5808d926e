package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.RoomMemberListContract;
import cn.com.lanvano.mvp.ui.activity.RoomMemberListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for RoomMemberListActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface RoomMemberListComponent {
    void inject(RoomMemberListActivity activity);

    interface Builder {
        RoomMemberListComponent.Builder view(RoomMemberListContract.View view);

        RoomMemberListComponent.Builder appComponent(AppComponent appComponent);

        RoomMemberListComponent build();
    }
}
