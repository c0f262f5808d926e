/*
 * Makes Dagger hand out a RoomMemberListModel wherever a RoomMemberListContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.RoomMemberListContract;
import cn.com.lanvano.mvp.model.RoomMemberListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RoomMemberListModule {

    @Binds
    abstract RoomMemberListContract.Model bindRoomMemberListModel(RoomMemberListModel model);

}
