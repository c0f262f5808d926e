/*
 * Declares an activity-scoped injector for SelectCarActivity, assembled through the nested Builder
 * from a SelectCarContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.SelectCarContract;
import cn.com.lanvano.mvp.ui.activity.SelectCarActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SelectCarComponent {
    void inject(SelectCarActivity activity);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        SelectCarComponent.Builder view(SelectCarContract.View view);

        SelectCarComponent.Builder appComponent(AppComponent appComponent);

        SelectCarComponent build();
    }
}
