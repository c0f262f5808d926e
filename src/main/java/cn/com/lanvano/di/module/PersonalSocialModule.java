/*
 * Makes Dagger hand out a PersonalSocialModel wherever a PersonalSocialContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.PersonalSocialContract;
import cn.com.lanvano.mvp.model.PersonalSocialModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalSocialModule {

    @Binds
    abstract PersonalSocialContract.Model bindSocialModel(PersonalSocialModel model);

}
