package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.RoomManagerContract;
import cn.com.lanvano.mvp.ui.fragment.RoomManagerFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for RoomManagerFragment. The builder needs the view and the shared
 * AppComponent before build.
 */
@FragmentScope
public interface RoomManagerComponent {
    void inject(RoomManagerFragment fragment);

    interface Builder {
        RoomManagerComponent.Builder view(RoomManagerContract.View view);

        RoomManagerComponent.Builder appComponent(AppComponent appComponent);

        RoomManagerComponent build();
    }
}
