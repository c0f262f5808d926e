/*
 * Declares an activity-scoped injector for SearchActivity, assembled through the nested Builder
 * from a SearchContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.SearchContract;
import cn.com.lanvano.mvp.ui.activity.SearchActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SearchComponent {
    void inject(SearchActivity activity);

    /**
     * Each setter returns the builder for chaining; build() comes last.
     */
    interface Builder {

        SearchComponent.Builder view(SearchContract.View view);

        SearchComponent.Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
