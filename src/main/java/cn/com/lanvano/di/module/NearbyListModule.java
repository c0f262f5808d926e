/*
 * Makes Dagger supply a NearbyListModel wherever a NearbyListContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.NearbyListContract;
import cn.com.lanvano.mvp.model.NearbyListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NearbyListModule {

    @Binds
    abstract NearbyListContract.Model bindNearbyListModel(NearbyListModel model);

}
