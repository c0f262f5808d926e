/*
 * Activity-scoped component that fills a CpDetailActivity. Its Builder takes the screen's contract
 * view and the shared AppComponent through chainable setters, then build returns the component.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.CpDetailContract;
import cn.com.lanvano.mvp.ui.activity.CpDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface CpDetailComponent {
    void inject(CpDetailActivity activity);

    interface Builder {
        CpDetailComponent.Builder view(CpDetailContract.View view);

        CpDetailComponent.Builder appComponent(AppComponent appComponent);

        CpDetailComponent build();
    }
}
