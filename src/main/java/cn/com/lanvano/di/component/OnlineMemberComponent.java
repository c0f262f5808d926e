package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.OnlineMemberContract;
import cn.com.lanvano.mvp.ui.fragment.OnlineMemberFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for OnlineMemberFragment. The builder needs the view and the shared
 * AppComponent before build.
 */
@FragmentScope
public interface OnlineMemberComponent {
    void inject(OnlineMemberFragment fragment);

    interface Builder {
        OnlineMemberComponent.Builder view(OnlineMemberContract.View view);

        OnlineMemberComponent.Builder appComponent(AppComponent appComponent);

        OnlineMemberComponent build();
    }
}
