/*
 * Activity-scoped injection component for CashActivity. Its Builder chains a contract view and the
 * shared AppComponent, and build then produces the component.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.CashContract;
import cn.com.lanvano.mvp.ui.activity.CashActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface CashComponent {
    void inject(CashActivity activity);

    interface Builder {
        CashComponent.Builder view(CashContract.View view);

        CashComponent.Builder appComponent(AppComponent appComponent);

        CashComponent build();
    }
}
