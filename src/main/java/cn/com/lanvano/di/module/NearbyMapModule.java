/*
 * Makes Dagger supply a NearbyMapModel wherever a NearbyMapContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.NearbyMapContract;
import cn.com.lanvano.mvp.model.NearbyMapModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NearbyMapModule {

    @Binds
    abstract NearbyMapContract.Model bindNearbyMapModel(NearbyMapModel model);

}
