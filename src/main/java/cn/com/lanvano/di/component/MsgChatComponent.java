package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.MsgChatContract;
import cn.com.lanvano.mvp.ui.fragment.MsgChatFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for MsgChatFragment. The builder needs the view and the shared AppComponent
 * before build.
 */
@FragmentScope
public interface MsgChatComponent {
    void inject(MsgChatFragment fragment);

    interface Builder {
        MsgChatComponent.Builder view(MsgChatContract.View view);

        MsgChatComponent.Builder appComponent(AppComponent appComponent);

        MsgChatComponent build();
    }
}
