/*
 * Makes Dagger supply an UpdateAlipayModel wherever an UpdateAlipayContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.UpdateAlipayContract;
import cn.com.lanvano.mvp.model.UpdateAlipayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdateAlipayModule {

    @Binds
    abstract UpdateAlipayContract.Model bindUpdateAlipayModel(UpdateAlipayModel model);

}
