package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.MyCpSearchContract;
import cn.com.lanvano.mvp.ui.activity.MyCpSearchActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for MyCpSearchActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface MyCpSearchComponent {
    void inject(MyCpSearchActivity activity);

    interface Builder {
        MyCpSearchComponent.Builder view(MyCpSearchContract.View view);

        MyCpSearchComponent.Builder appComponent(AppComponent appComponent);

        MyCpSearchComponent build();
    }
}
