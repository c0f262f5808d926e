/*
 * Makes Dagger supply an UnKnowListModel wherever an UnKnowListContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.UnKnowListContract;
import cn.com.lanvano.mvp.model.UnKnowListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UnKnowListModule {

    @Binds
    abstract UnKnowListContract.Model bindUnKnowListModel(UnKnowListModel model);

}
