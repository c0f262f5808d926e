/*
 * Makes Dagger supply a SocialDetailModel wherever a SocialDetailContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.SocialDetailContract;
import cn.com.lanvano.mvp.model.SocialDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SocialDetailModule {

    @Binds
    abstract SocialDetailContract.Model bindSocialDetailModel(SocialDetailModel model);

}
