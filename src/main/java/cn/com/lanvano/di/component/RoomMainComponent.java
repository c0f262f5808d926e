package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.RoomMainContract;
import cn.com.lanvano.mvp.ui.fragment.RoomMainFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for RoomMainFragment. The builder needs the view and the shared
 * AppComponent before build.
 */
@FragmentScope
public interface RoomMainComponent {
    void inject(RoomMainFragment fragment);

    interface Builder {
        RoomMainComponent.Builder view(RoomMainContract.View view);

        RoomMainComponent.Builder appComponent(AppComponent appComponent);

        RoomMainComponent build();
    }
}
