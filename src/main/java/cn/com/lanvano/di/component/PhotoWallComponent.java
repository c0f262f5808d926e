package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.PhotoWallContract;
import cn.com.lanvano.mvp.ui.activity.PhotoWallActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for PhotoWallActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface PhotoWallComponent {
    void inject(PhotoWallActivity activity);

    interface Builder {
        PhotoWallComponent.Builder view(PhotoWallContract.View view);

        PhotoWallComponent.Builder appComponent(AppComponent appComponent);

        PhotoWallComponent build();
    }
}
