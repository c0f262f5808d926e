/*
 * Declares an activity-scoped injector for UpdateAlipayActivity, assembled through the nested
 * Builder from an UpdateAlipayContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.UpdateAlipayContract;
import cn.com.lanvano.mvp.ui.activity.UpdateAlipayActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface UpdateAlipayComponent {
    void inject(UpdateAlipayActivity activity);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        UpdateAlipayComponent.Builder view(UpdateAlipayContract.View view);

        UpdateAlipayComponent.Builder appComponent(AppComponent appComponent);

        UpdateAlipayComponent build();
    }
}
