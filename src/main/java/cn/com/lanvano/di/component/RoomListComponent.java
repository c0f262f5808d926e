package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.RoomListContract;
import cn.com.lanvano.mvp.ui.fragment.RoomListFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for RoomListFragment. The builder needs the view and the shared
 * AppComponent before build.
 */
@FragmentScope
public interface RoomListComponent {
    void inject(RoomListFragment fragment);

    interface Builder {
        RoomListComponent.Builder view(RoomListContract.View view);

        RoomListComponent.Builder appComponent(AppComponent appComponent);

        RoomListComponent build();
    }
}
