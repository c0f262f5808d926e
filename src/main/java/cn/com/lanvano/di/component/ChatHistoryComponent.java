/*
 * Fragment-scoped component that injects ChatHistoryFragment. Its Builder takes the fragment's
 * contract view and the AppComponent through chainable setters, and build returns the component.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.ChatHistoryContract;
import cn.com.lanvano.mvp.ui.fragment.ChatHistoryFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface ChatHistoryComponent {
    void inject (ChatHistoryFragment fragment);

    interface Builder {

        Builder view(ChatHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChatHistoryComponent build();
    }
}
