/*
 * Makes Dagger supply a SocialPublicModel wherever a SocialPublicContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.SocialPublicContract;
import cn.com.lanvano.mvp.model.SocialPublicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SocialPublicModule {

    @Binds
    abstract SocialPublicContract.Model bindSocialPublicModel(SocialPublicModel model);

}
