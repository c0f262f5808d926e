/*
 * Makes Dagger hand out a RoomBackgroundModel wherever a RoomBackgroundContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.RoomBackgroundContract;
import cn.com.lanvano.mvp.model.RoomBackgroundModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RoomBackgroundModule {

    @Binds
    abstract RoomBackgroundContract.Model bindRoomBackgroundModel(RoomBackgroundModel model);

}
