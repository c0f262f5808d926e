package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.IncomeContract;
import cn.com.lanvano.mvp.ui.activity.IncomeActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for IncomeActivity. The builder needs the view and the shared AppComponent
 * before build.
 */
@ActivityScope
public interface IncomeComponent {
    void inject(IncomeActivity activity);

    interface Builder {
        IncomeComponent.Builder view(IncomeContract.View view);

        IncomeComponent.Builder appComponent(AppComponent appComponent);

        IncomeComponent build();
    }
}
