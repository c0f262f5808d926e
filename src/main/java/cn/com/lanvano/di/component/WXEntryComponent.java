/*
 * Declares an activity-scoped injector for the WXEntryActivity in the wxapi package, built from a
 * WXEntryContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.WXEntryContract;
import cn.com.lanvano.wxapi.WXEntryActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface WXEntryComponent {
    void inject(WXEntryActivity activity);

    /**
     * Setters return the builder for chaining; build() comes last.
     */
    interface Builder {

        WXEntryComponent.Builder view(WXEntryContract.View view);

        WXEntryComponent.Builder appComponent(AppComponent appComponent);

        WXEntryComponent build();
    }
}
