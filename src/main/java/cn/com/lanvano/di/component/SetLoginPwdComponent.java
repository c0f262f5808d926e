/*
 * Declares an activity-scoped injector for SetLoginPwdActivity, assembled through the nested
 * Builder from a SetLoginPwdContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.SetLoginPwdContract;
import cn.com.lanvano.mvp.ui.activity.SetLoginPwdActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface SetLoginPwdComponent {
    void inject(SetLoginPwdActivity activity);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        SetLoginPwdComponent.Builder view(SetLoginPwdContract.View view);

        SetLoginPwdComponent.Builder appComponent(AppComponent appComponent);

        SetLoginPwdComponent build();
    }
}
