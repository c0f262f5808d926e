// Stand-in for RxPermissions: answers from what the activity already holds (Context.checkSelfPermission), showing no system dialog.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One result per permission, in the order asked. A permission not held counts as denied.
     */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions)
                .map(name -> new Permission(name, isGranted(name),
                        ActivityCompat.shouldShowRequestPermissionRationale(mActivity, name)));
    }
}
