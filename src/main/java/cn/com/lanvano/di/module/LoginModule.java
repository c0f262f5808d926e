/*
 * Supplies an activity-scoped RxPermissions built from the login View's activity, and maps
 * LoginModel to LoginContract.Model.
 */
package cn.com.lanvano.di.module;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.mvp.contract.LoginContract;
import cn.com.lanvano.mvp.model.LoginModel;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class LoginModule {
    @ActivityScope
    static RxPermissions provideRxPermissions(LoginContract.View view) {
        // The cast needs the View's activity to be a FragmentActivity; any other type throws
        // ClassCastException here.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
