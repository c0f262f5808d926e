/*
 * Makes Dagger supply a RoomRankListModel wherever a RoomRankListContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.RoomRankListContract;
import cn.com.lanvano.mvp.model.RoomRankListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RoomRankListModule {

    @Binds
    abstract RoomRankListContract.Model bindRoomRankListModel(RoomRankListModel model);

}
