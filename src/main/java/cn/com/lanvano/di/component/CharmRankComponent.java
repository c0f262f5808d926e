/*
 * Fragment-scoped component that injects a CharmRankFragment. Unlike the activity components, its
 * lifetime is tied to the fragment scope. Its Builder chains the view and AppComponent before
 * build.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.CharmRankContract;
import cn.com.lanvano.mvp.ui.fragment.CharmRankFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface CharmRankComponent {
    void inject (CharmRankFragment fragment);

    interface Builder {

        Builder view(CharmRankContract.View view);

        Builder appComponent(AppComponent appComponent);

        CharmRankComponent build();
    }
}
