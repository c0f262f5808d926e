package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.OnlineManagerContract;
import cn.com.lanvano.mvp.ui.activity.OnlineManagerActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for OnlineManagerActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface OnlineManagerComponent {
    void inject(OnlineManagerActivity activity);

    interface Builder {
        OnlineManagerComponent.Builder view(OnlineManagerContract.View view);

        OnlineManagerComponent.Builder appComponent(AppComponent appComponent);

        OnlineManagerComponent build();
    }
}
