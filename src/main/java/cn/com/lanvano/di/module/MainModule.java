/*
 * Supplies an activity-scoped RxPermissions built from the main View's activity, and maps
 * MainModel to MainContract.Model.
 */
package cn.com.lanvano.di.module;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.mvp.contract.MainContract;
import cn.com.lanvano.mvp.model.MainModel;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class MainModule {
    @ActivityScope
    static RxPermissions provideRxPermissions(MainContract.View view) {
        // The cast needs the View's activity to be a FragmentActivity; any other type throws
        // ClassCastException here.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    abstract MainContract.Model bindMainModel(MainModel model);
}
