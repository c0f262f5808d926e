package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.MusicListManagerContract;
import cn.com.lanvano.mvp.ui.activity.MusicListManagerActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for MusicListManagerActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface MusicListManagerComponent {
    void inject(MusicListManagerActivity activity);

    interface Builder {
        MusicListManagerComponent.Builder view(MusicListManagerContract.View view);

        MusicListManagerComponent.Builder appComponent(AppComponent appComponent);

        MusicListManagerComponent build();
    }
}
