package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.MemberListContract;
import cn.com.lanvano.mvp.ui.fragment.MemberListFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for MemberListFragment. The builder needs the view and the shared
 * AppComponent before build.
 */
@FragmentScope
public interface MemberListComponent {
    void inject(MemberListFragment fragment);

    interface Builder {
        MemberListComponent.Builder view(MemberListContract.View view);

        MemberListComponent.Builder appComponent(AppComponent appComponent);

        MemberListComponent build();
    }
}
