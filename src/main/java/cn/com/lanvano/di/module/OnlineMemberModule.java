/*
 * Makes Dagger supply an OnlineMemberModel wherever an OnlineMemberContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.OnlineMemberContract;
import cn.com.lanvano.mvp.model.OnlineMemberModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OnlineMemberModule {

    @Binds
    abstract OnlineMemberContract.Model bindOnlineMemberModel(OnlineMemberModel model);

}
