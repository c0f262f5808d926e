/*
 * Activity-scoped component that injects BlacklistActivity. Its Builder takes the contract view
 * and the AppComponent through chainable setters, and build returns the finished component.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.BlacklistContract;
import cn.com.lanvano.mvp.ui.activity.BlacklistActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface BlacklistComponent {
    void inject(BlacklistActivity activity);

    interface Builder {
        Builder view(BlacklistContract.View view);

        Builder appComponent(AppComponent appComponent);

        BlacklistComponent build();
    }
}
