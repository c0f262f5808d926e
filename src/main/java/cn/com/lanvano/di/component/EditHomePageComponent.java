package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.EditHomePageContract;
import cn.com.lanvano.mvp.ui.activity.EditHomePageActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for EditHomePageActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface EditHomePageComponent {
    void inject(EditHomePageActivity activity);

    interface Builder {
        EditHomePageComponent.Builder view(EditHomePageContract.View view);

        EditHomePageComponent.Builder appComponent(AppComponent appComponent);

        EditHomePageComponent build();
    }
}
