/*
 * Makes Dagger hand out an OnlineManagerModel wherever an OnlineManagerContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.OnlineManagerContract;
import cn.com.lanvano.mvp.model.OnlineManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineManagerModule {

    @Binds
    abstract OnlineManagerContract.Model bindOnlineManagerModel(OnlineManagerModel model);

}
