/*
 * Makes Dagger hand out a PersonalSocialListModel wherever code asks for a
 * PersonalSocialListContract.Model.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.PersonalSocialListContract;
import cn.com.lanvano.mvp.model.PersonalSocialListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalSocialListModule {

    @Binds
    abstract PersonalSocialListContract.Model bindSocialListModel(PersonalSocialListModel model);

}
