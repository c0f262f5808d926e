/*
 * Makes Dagger hand out a MyCpSearchModel wherever a MyCpSearchContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.MyCpSearchContract;
import cn.com.lanvano.mvp.model.MyCpSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCpSearchModule {

    @Binds
    abstract MyCpSearchContract.Model bindMyCpSearchModel(MyCpSearchModel model);

}
