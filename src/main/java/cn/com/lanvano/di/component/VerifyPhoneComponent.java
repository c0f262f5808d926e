/*
 * Declares an activity-scoped injector for VerifyPhoneActivity, assembled through the nested
 * Builder from a VerifyPhoneContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.VerifyPhoneContract;
import cn.com.lanvano.mvp.ui.activity.VerifyPhoneActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface VerifyPhoneComponent {
    void inject(VerifyPhoneActivity activity);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        VerifyPhoneComponent.Builder view(VerifyPhoneContract.View view);

        VerifyPhoneComponent.Builder appComponent(AppComponent appComponent);

        VerifyPhoneComponent build();
    }
}
