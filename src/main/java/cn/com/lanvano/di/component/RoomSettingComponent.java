/*
 * Declares an activity-scoped injector for RoomSettingActivity, assembled through the nested
 * Builder from a RoomSettingContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.RoomSettingContract;
import cn.com.lanvano.mvp.ui.activity.RoomSettingActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface RoomSettingComponent {
    void inject(RoomSettingActivity activity);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        RoomSettingComponent.Builder view(RoomSettingContract.View view);

        RoomSettingComponent.Builder appComponent(AppComponent appComponent);

        RoomSettingComponent build();
    }
}
