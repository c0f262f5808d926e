/*
 * Makes Dagger supply a PhotoWallModel wherever a PhotoWallContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.PhotoWallContract;
import cn.com.lanvano.mvp.model.PhotoWallModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhotoWallModule {

    @Binds
    abstract PhotoWallContract.Model bindPhotoWallModel(PhotoWallModel model);

}
