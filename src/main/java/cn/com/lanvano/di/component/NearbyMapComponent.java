package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.NearbyMapContract;
import cn.com.lanvano.mvp.ui.fragment.NearbyMapFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for NearbyMapFragment. The builder needs the view and the shared
 * AppComponent before build.
 */
@FragmentScope
public interface NearbyMapComponent {
    void inject(NearbyMapFragment fragment);

    interface Builder {
        NearbyMapComponent.Builder view(NearbyMapContract.View view);

        NearbyMapComponent.Builder appComponent(AppComponent appComponent);

        NearbyMapComponent build();
    }
}
