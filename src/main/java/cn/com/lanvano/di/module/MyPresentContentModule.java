/*
 * Makes Dagger hand out a MyPresentContentModel wherever code asks for a
 * MyPresentContentContract.Model.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.MyPresentContentContract;
import cn.com.lanvano.mvp.model.MyPresentContentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyPresentContentModule {

    @Binds
    abstract MyPresentContentContract.Model bindMyPresentContentModel(MyPresentContentModel model);

}
