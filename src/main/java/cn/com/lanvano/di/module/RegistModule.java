/*
 * Makes Dagger supply a RegistModel whenever a RegistContract.Model is requested.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.RegistContract;
import cn.com.lanvano.mvp.model.RegistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegistModule {

    @Binds
    abstract RegistContract.Model bindRegistModel(RegistModel model);

}
