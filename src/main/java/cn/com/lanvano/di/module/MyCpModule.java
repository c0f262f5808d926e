/*
 * Makes Dagger supply a MyCpModel wherever a MyCpContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.MyCpContract;
import cn.com.lanvano.mvp.model.MyCpModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCpModule {

    @Binds
    abstract MyCpContract.Model bindMyCpModel(MyCpModel model);

}
