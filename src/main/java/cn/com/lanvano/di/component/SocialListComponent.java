/*
 * Declares a fragment-scoped injector for SocialListFragment, assembled through the nested Builder
 * from a SocialListContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.SocialListContract;
import cn.com.lanvano.mvp.ui.fragment.SocialListFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface SocialListComponent {
    void inject(SocialListFragment fragment);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        SocialListComponent.Builder view(SocialListContract.View view);

        SocialListComponent.Builder appComponent(AppComponent appComponent);

        SocialListComponent build();
    }
}
