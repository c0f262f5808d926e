/*
 * Makes Dagger supply a MyLevelModel whenever a MyLevelContract.Model is requested.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.MyLevelContract;
import cn.com.lanvano.mvp.model.MyLevelModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyLevelModule {

    @Binds
    abstract MyLevelContract.Model bindMyLevelModel(MyLevelModel model);

}
