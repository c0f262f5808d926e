/*
 * Makes Dagger supply a P2PChatModel whenever a P2PChatContract.Model is requested.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.P2PChatContract;
import cn.com.lanvano.mvp.model.P2PChatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class P2PChatModule {

    @Binds
    abstract P2PChatContract.Model bindP2PChatModel(P2PChatModel model);

}
