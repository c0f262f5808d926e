/*
 * Makes Dagger supply a ResetPwdModel whenever a ResetPwdContract.Model is requested.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.ResetPwdContract;
import cn.com.lanvano.mvp.model.ResetPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResetPwdModule {

    @Binds
    abstract ResetPwdContract.Model bindResetPwdModel(ResetPwdModel model);

}
