package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.IncomeRecordContract;
import cn.com.lanvano.mvp.ui.activity.IncomeRecordActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for IncomeRecordActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface IncomeRecordComponent {
    void inject(IncomeRecordActivity activity);

    interface Builder {
        IncomeRecordComponent.Builder view(IncomeRecordContract.View view);

        IncomeRecordComponent.Builder appComponent(AppComponent appComponent);

        IncomeRecordComponent build();
    }
}
