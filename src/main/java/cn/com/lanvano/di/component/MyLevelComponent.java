package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.MyLevelContract;
import cn.com.lanvano.mvp.ui.activity.MyLevelActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for MyLevelActivity. The builder needs the view and the shared AppComponent
 * before build.
 */
@ActivityScope
public interface MyLevelComponent {
    void inject(MyLevelActivity activity);

    interface Builder {
        MyLevelComponent.Builder view(MyLevelContract.View view);

        MyLevelComponent.Builder appComponent(AppComponent appComponent);

        MyLevelComponent build();
    }
}
