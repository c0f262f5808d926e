/*
 * Declares an activity-scoped injector for SearchMusicActivity, assembled through the nested
 * Builder from a SearchMusicContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.SearchMusicContract;
import cn.com.lanvano.mvp.ui.activity.SearchMusicActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SearchMusicComponent {
    void inject(SearchMusicActivity activity);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        SearchMusicComponent.Builder view(SearchMusicContract.View view);

        SearchMusicComponent.Builder appComponent(AppComponent appComponent);

        SearchMusicComponent build();
    }
}
