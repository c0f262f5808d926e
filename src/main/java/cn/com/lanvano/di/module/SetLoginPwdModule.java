/*
 * Makes Dagger supply a SetLoginPwdModel wherever a SetLoginPwdContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.SetLoginPwdContract;
import cn.com.lanvano.mvp.model.SetLoginPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetLoginPwdModule {

    @Binds
    abstract SetLoginPwdContract.Model bindSetLoginPwdModel(SetLoginPwdModel model);

}
