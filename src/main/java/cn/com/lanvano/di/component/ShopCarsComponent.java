/*
 * Declares a fragment-scoped injector for ShopCarsFragment, assembled through the nested Builder
 * from a ShopCarsContract.View and the shared AppComponent.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.ShopCarsContract;
import cn.com.lanvano.mvp.ui.fragment.ShopCarsFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface ShopCarsComponent {
    void inject(ShopCarsFragment fragment);

    /**
     * Each setter returns the builder so calls chain; build() comes last.
     */
    interface Builder {

        ShopCarsComponent.Builder view(ShopCarsContract.View view);

        ShopCarsComponent.Builder appComponent(AppComponent appComponent);

        ShopCarsComponent build();
    }
}
