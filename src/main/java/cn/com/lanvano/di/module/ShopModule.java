/*
 * Makes Dagger supply a ShopModel wherever a ShopContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.ShopContract;
import cn.com.lanvano.mvp.model.ShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopModule {

    @Binds
    abstract ShopContract.Model bindShopModel(ShopModel model);

}
