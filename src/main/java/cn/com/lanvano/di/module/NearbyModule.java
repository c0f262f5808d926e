/*
 * Makes Dagger supply a NearbyModel whenever a NearbyContract.Model is requested.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.NearbyContract;
import cn.com.lanvano.mvp.model.NearbyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NearbyModule {

    @Binds
    abstract NearbyContract.Model bindNearbyModel(NearbyModel model);

}
