/*
 * Makes Dagger supply a SocialListModel wherever a SocialListContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.SocialListContract;
import cn.com.lanvano.mvp.model.SocialListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SocialListModule {

    @Binds
    abstract SocialListContract.Model bindSocialListModel(SocialListModel model);

}
