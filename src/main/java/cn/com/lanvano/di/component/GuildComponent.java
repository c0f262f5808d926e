package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.GuildContract;
import cn.com.lanvano.mvp.ui.fragment.GuildFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for GuildFragment. The builder needs the view and the shared AppComponent
 * before build.
 */
@FragmentScope
public interface GuildComponent {
    void inject(GuildFragment fragment);

    interface Builder {
        GuildComponent.Builder view(GuildContract.View view);

        GuildComponent.Builder appComponent(AppComponent appComponent);

        GuildComponent build();
    }
}
