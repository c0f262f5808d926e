/*
 * Makes Dagger supply a RoomMainModel whenever a RoomMainContract.Model is requested.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.RoomMainContract;
import cn.com.lanvano.mvp.model.RoomMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RoomMainModule {

    @Binds
    abstract RoomMainContract.Model bindRoomMainModel(RoomMainModel model);

}
