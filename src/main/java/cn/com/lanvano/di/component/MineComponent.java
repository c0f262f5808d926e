package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.MineContract;
import cn.com.lanvano.mvp.ui.fragment.MineFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for MineFragment. The builder needs the view and the shared AppComponent
 * before build.
 */
@FragmentScope
public interface MineComponent {
    void inject(MineFragment fragment);

    interface Builder {
        MineComponent.Builder view(MineContract.View view);

        MineComponent.Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
