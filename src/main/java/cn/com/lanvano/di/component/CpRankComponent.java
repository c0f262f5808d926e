/*
 * Fragment-scoped component that injects CpRankFragment. Its Builder chains the contract view and
 * AppComponent, and build returns the component tied to the fragment scope.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.CpRankContract;
import cn.com.lanvano.mvp.ui.fragment.CpRankFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface CpRankComponent {
    void inject (CpRankFragment fragment);

    interface Builder {

        Builder view(CpRankContract.View view);

        Builder appComponent(AppComponent appComponent);

        CpRankComponent build();
    }
}
