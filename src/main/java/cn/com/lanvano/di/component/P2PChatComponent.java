package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.P2PChatContract;
import cn.com.lanvano.mvp.ui.activity.P2PChatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for P2PChatActivity. The builder needs the view and the shared AppComponent
 * before build.
 */
@ActivityScope
public interface P2PChatComponent {
    void inject(P2PChatActivity activity);

    interface Builder {
        P2PChatComponent.Builder view(P2PChatContract.View view);

        P2PChatComponent.Builder appComponent(AppComponent appComponent);

        P2PChatComponent build();
    }
}
