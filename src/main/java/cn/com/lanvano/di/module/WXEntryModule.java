/*
 * Makes Dagger supply a WXEntryModel whenever a WXEntryContract.Model is requested.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.WXEntryContract;
import cn.com.lanvano.mvp.model.WXEntryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WXEntryModule {

    @Binds
    abstract WXEntryContract.Model bindWXEntryModel(WXEntryModel model);

}
