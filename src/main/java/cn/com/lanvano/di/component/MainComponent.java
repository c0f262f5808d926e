package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.MainContract;
import cn.com.lanvano.mvp.ui.activity.MainActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for MainActivity. The builder needs the view and the shared AppComponent
 * before build.
 */
@ActivityScope
public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {
        MainComponent.Builder view(MainContract.View view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
