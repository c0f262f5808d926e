/*
 * Makes Dagger supply a SelectCarModel wherever a SelectCarContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.SelectCarContract;
import cn.com.lanvano.mvp.model.SelectCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectCarModule {

    @Binds
    abstract SelectCarContract.Model bindSelectCarModel(SelectCarModel model);

}
