/*
 * Logs each fragment lifecycle callback at info level, tagged with the fragment's toString so each
 * instance gets its own tag. These logs pass through CrashReportingTree to Bugly and, when
 * enabled, to logcat and the log file. GlobalConfiguration.injectFragmentLifecycle registers it.
 * It also marks every created fragment as retained.
 */
package cn.com.lanvano.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

/**
 * 说明：
 * Fragment生命周期管理
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {
        Timber.tag(fragment.toString()).i("onFragmentAttached");
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
        Timber.tag(fragment.toString()).i("onFragmentActivityCreated");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
        // Retention is forced on every fragment whose manager carries this callback, not chosen
        // per class. The same fragment object survives the host activity's configuration change
        // and keeps its fields. Its onCreate and onDestroy are skipped across that change, while
        // its view is still destroyed and rebuilt.
        Timber.tag(fragment.toString()).i("onFragmentCreated");
        // 保留 Fragment 实例，Activity 重建时不重新创建
        fragment.setRetainInstance(true);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View v, Bundle savedInstanceState) {
        Timber.tag(fragment.toString()).i("onFragmentViewCreated");
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment fragment) {
        Timber.tag(fragment.toString()).i("onFragmentStarted");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        Timber.tag(fragment.toString()).i("onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
        Timber.tag(fragment.toString()).i("onFragmentPaused");
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment fragment) {
        Timber.tag(fragment.toString()).i("onFragmentStopped");
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment fragment, Bundle outState) {
        Timber.tag(fragment.toString()).i("onFragmentSaveInstanceState");
    }

    /**
     * For retained fragments this fires on rotation while onFragmentDestroyed does not.
     */
    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment fragment) {
        Timber.tag(fragment.toString()).i("onFragmentViewDestroyed");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
        Timber.tag(fragment.toString()).i("onFragmentDestroyed");
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment fragment) {
        Timber.tag(fragment.toString()).i("onFragmentDetached");
    }

}
