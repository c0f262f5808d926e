/*
 * Makes Dagger supply a RechargeModel whenever a RechargeContract.Model is requested.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.RechargeContract;
import cn.com.lanvano.mvp.model.RechargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechargeModule {

    @Binds
    abstract RechargeContract.Model bindRechargeModel(RechargeModel model);

}
