/*
 * Makes Dagger supply a VerifyPhoneModel wherever a VerifyPhoneContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.VerifyPhoneContract;
import cn.com.lanvano.mvp.model.VerifyPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VerifyPhoneModule {

    @Binds
    abstract VerifyPhoneContract.Model bindVerifyPhoneModel(VerifyPhoneModel model);

}
