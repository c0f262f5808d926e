/*
 * Makes Dagger supply a RoomSettingModel wherever a RoomSettingContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.RoomSettingContract;
import cn.com.lanvano.mvp.model.RoomSettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RoomSettingModule {

    @Binds
    abstract RoomSettingContract.Model bindRoomSettingModel(RoomSettingModel model);

}
