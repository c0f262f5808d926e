package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.HomeContract;
import cn.com.lanvano.mvp.ui.fragment.HomeFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for HomeFragment. The builder needs the view and the shared AppComponent
 * before build.
 */
@FragmentScope
public interface HomeComponent {
    void inject(HomeFragment fragment);

    interface Builder {
        HomeComponent.Builder view(HomeContract.View view);

        HomeComponent.Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
