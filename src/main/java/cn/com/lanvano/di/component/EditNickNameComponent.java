package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.EditNickNameContract;
import cn.com.lanvano.mvp.ui.activity.EditNickNameActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for EditNickNameActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface EditNickNameComponent {
    void inject(EditNickNameActivity activity);

    interface Builder {
        EditNickNameComponent.Builder view(EditNickNameContract.View view);

        EditNickNameComponent.Builder appComponent(AppComponent appComponent);

        EditNickNameComponent build();
    }
}
