/*
 * Declares an activity-scoped injector for SettingActivity, assembled through the nested Builder
 * from a SettingContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.SettingContract;
import cn.com.lanvano.mvp.ui.activity.SettingActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SettingComponent {
    void inject(SettingActivity activity);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        SettingComponent.Builder view(SettingContract.View view);

        SettingComponent.Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
