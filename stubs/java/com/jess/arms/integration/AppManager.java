// Stand-in for MVPArms' AppManager: keeps the app's activities (kept up to date by the lifecycle callbacks it registers), starts activities, shows snackbars and exits the app.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();

    private Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * Starts tracking the activities of a newly created application.
     */
    public void init(Application application) {
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
        mApplication = application;
        synchronized (mActivityList) {
            mActivityList.clear();
        }
        mCurrentActivity = null;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * @return the activity in the foreground, or null while none is resumed
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * @return the most recently created activity that is not yet destroyed, or null
     */
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    /**
     * MVPArms' showSnackbar also takes an isLong flag and needs a current activity; this stub
     * always shows LENGTH_SHORT and falls back to the top activity.
     */
    public void showSnackbar(String message) {
        Activity activity = mCurrentActivity == null ? getTopActivity() : mCurrentActivity;
        if (activity == null) {
            Timber.tag("AppManager").w("No activity to show the snackbar: %s", message);
            return;
        }
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public void killActivity(Class<?> activityClass) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    public void killAll() {
        // MVPArms removes each activity from its list as it finishes it; here each stays listed
        // until its onActivityDestroyed.
        for (Activity activity : snapshot()) {
            activity.finish();
        }
    }

    public void appExit() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private List<Activity> snapshot() {
        synchronized (mActivityList) {
            return new ArrayList<>(mActivityList);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (mActivityList) {
            mActivityList.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }
}
