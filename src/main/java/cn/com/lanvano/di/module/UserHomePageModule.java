/*
 * Makes Dagger supply a UserHomePageModel wherever a UserHomePageContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.UserHomePageContract;
import cn.com.lanvano.mvp.model.UserHomePageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserHomePageModule {

    @Binds
    abstract UserHomePageContract.Model bindUserHomePageModel(UserHomePageModel model);

}
