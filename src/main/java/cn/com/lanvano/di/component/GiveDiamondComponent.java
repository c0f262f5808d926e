package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.GiveDiamondContract;
import cn.com.lanvano.mvp.ui.activity.GiveDiamondActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for GiveDiamondActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface GiveDiamondComponent {
    void inject(GiveDiamondActivity activity);

    interface Builder {
        GiveDiamondComponent.Builder view(GiveDiamondContract.View view);

        GiveDiamondComponent.Builder appComponent(AppComponent appComponent);

        GiveDiamondComponent build();
    }
}
