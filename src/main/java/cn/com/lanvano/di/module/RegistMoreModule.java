/*
 * Dagger module that binds RegistMoreModel to RegistMoreContract.Model and builds an
 * activity-scoped RxPermissions from the injected view's activity.
 */
package cn.com.lanvano.di.module;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.mvp.contract.RegistMoreContract;
import cn.com.lanvano.mvp.model.RegistMoreModel;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RegistMoreModule {

    @Binds
    abstract RegistMoreContract.Model bindRegistMoreModel(RegistMoreModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(RegistMoreContract.View view) {
        // RxPermissions is built on a FragmentActivity, so the view's activity must be one; any
        // other type throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

}
