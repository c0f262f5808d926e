package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.NearbyListContract;
import cn.com.lanvano.mvp.ui.fragment.NearbyListFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for NearbyListFragment. The builder needs the view and the shared
 * AppComponent before build.
 */
@FragmentScope
public interface NearbyListComponent {
    void inject(NearbyListFragment fragment);

    interface Builder {
        NearbyListComponent.Builder view(NearbyListContract.View view);

        NearbyListComponent.Builder appComponent(AppComponent appComponent);

        NearbyListComponent build();
    }
}
