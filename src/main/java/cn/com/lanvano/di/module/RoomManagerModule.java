/*
 * Makes Dagger supply a RoomManagerModel wherever a RoomManagerContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.RoomManagerContract;
import cn.com.lanvano.mvp.model.RoomManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RoomManagerModule {

    @Binds
    abstract RoomManagerContract.Model bindRoomManagerModel(RoomManagerModel model);

}
