/*
 * Logs each activity lifecycle callback at info level, tagged with the activity's toString. On
 * every start it also wires a shared title bar: the title text comes from the activity's title,
 * and the back button calls onBackPressed. GlobalConfiguration.injectActivityLifecycle registers
 * it.
 */
package cn.com.lanvano.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.lanvano.R;

import timber.log.Timber;

/**
 * 说明：
 * Activity生命周期管理
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.tag(activity.toString()).i("onActivityCreated");
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        Timber.tag(activity.toString()).i("onActivityStarted");
        // Both the bar and the title view must be in the layout, otherwise the activity is left
        // alone. Because this runs on each start, a title changed after creation is shown again.
        if (activity.findViewById(R.id.rl_toobar) != null && activity.findViewById(R.id.tv_title) != null){
            ((TextView) activity.findViewById(R.id.tv_title)).setText(activity.getTitle());
        }
        if (activity.findViewById(R.id.btn_title_back) != null){
            // The click goes through the activity's own onBackPressed, so any override there still
            // applies.
            activity.findViewById(R.id.btn_title_back).setOnClickListener((View v) -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.tag(activity.toString()).i("onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.tag(activity.toString()).i("onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.tag(activity.toString()).i("onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.tag(activity.toString()).i("onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.tag(activity.toString()).i("onActivityDestroyed");
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
