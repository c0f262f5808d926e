package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.MsgFriendsContract;
import cn.com.lanvano.mvp.ui.fragment.MsgFriendsFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for MsgFriendsFragment. The builder needs the view and the shared
 * AppComponent before build.
 */
@FragmentScope
public interface MsgFriendsComponent {
    void inject(MsgFriendsFragment fragment);

    interface Builder {
        MsgFriendsComponent.Builder view(MsgFriendsContract.View view);

        MsgFriendsComponent.Builder appComponent(AppComponent appComponent);

        MsgFriendsComponent build();
    }
}
