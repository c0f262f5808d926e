/*
 * Makes Dagger supply a RoomListModel whenever a RoomListContract.Model is requested.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.RoomListContract;
import cn.com.lanvano.mvp.model.RoomListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RoomListModule {

    @Binds
    abstract RoomListContract.Model bindRoomListModel(RoomListModel model);

}
