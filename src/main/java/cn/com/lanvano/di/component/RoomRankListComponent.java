package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.RoomRankListContract;
import cn.com.lanvano.mvp.ui.fragment.RoomRankListFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for RoomRankListFragment. The builder needs the view and the shared
 * AppComponent before build.
 */
@FragmentScope
public interface RoomRankListComponent {
    void inject(RoomRankListFragment fragment);

    interface Builder {
        RoomRankListComponent.Builder view(RoomRankListContract.View view);

        RoomRankListComponent.Builder appComponent(AppComponent appComponent);

        RoomRankListComponent build();
    }
}
