package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.MineShopContract;
import cn.com.lanvano.mvp.ui.fragment.MineShopFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for MineShopFragment. The builder needs the view and the shared
 * AppComponent before build.
 */
@FragmentScope
public interface MineShopComponent {
    void inject(MineShopFragment fragment);

    interface Builder {
        MineShopComponent.Builder view(MineShopContract.View view);

        MineShopComponent.Builder appComponent(AppComponent appComponent);

        MineShopComponent build();
    }
}
