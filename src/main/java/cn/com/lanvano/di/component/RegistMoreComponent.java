package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.RegistMoreContract;
import cn.com.lanvano.mvp.ui.activity.RegistMoreActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for RegistMoreActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface RegistMoreComponent {
    void inject(RegistMoreActivity activity);

    interface Builder {
        RegistMoreComponent.Builder view(RegistMoreContract.View view);

        RegistMoreComponent.Builder appComponent(AppComponent appComponent);

        RegistMoreComponent build();
    }
}
