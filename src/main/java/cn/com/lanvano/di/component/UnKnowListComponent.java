/*
 * Declares an activity-scoped injector for UnKnowListActivity, assembled through the nested
 * Builder from an UnKnowListContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.UnKnowListContract;
import cn.com.lanvano.mvp.ui.activity.UnKnowListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface UnKnowListComponent {
    void inject(UnKnowListActivity activity);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        UnKnowListComponent.Builder view(UnKnowListContract.View view);

        UnKnowListComponent.Builder appComponent(AppComponent appComponent);

        UnKnowListComponent build();
    }
}
