/*
 * Makes Dagger supply a ShopCarsModel whenever a ShopCarsContract.Model is requested.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.ShopCarsContract;
import cn.com.lanvano.mvp.model.ShopCarsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopCarsModule {

    @Binds
    abstract ShopCarsContract.Model bindShopCarsModel(ShopCarsModel model);

}
