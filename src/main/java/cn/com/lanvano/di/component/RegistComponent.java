package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.RegistContract;
import cn.com.lanvano.mvp.ui.activity.RegistActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for RegistActivity. The builder needs the view and the shared AppComponent
 * before build.
 */
@ActivityScope
public interface RegistComponent {
    void inject(RegistActivity activity);

    interface Builder {
        RegistComponent.Builder view(RegistContract.View view);

        RegistComponent.Builder appComponent(AppComponent appComponent);

        RegistComponent build();
    }
}
