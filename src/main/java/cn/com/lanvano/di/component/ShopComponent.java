/*
 * Declares an activity-scoped injector for ShopActivity, assembled through the nested Builder from
 * a ShopContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.ShopContract;
import cn.com.lanvano.mvp.ui.activity.ShopActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface ShopComponent {
    void inject(ShopActivity activity);

    /**
     * Each setter returns the builder for chaining; build() comes last.
     */
    interface Builder {

        ShopComponent.Builder view(ShopContract.View view);

        ShopComponent.Builder appComponent(AppComponent appComponent);

        ShopComponent build();
    }
}
