// Stand-in for MVPArms' RxLifecycleUtils: ends a stream with the lifecycle of the activity or fragment behind a view.
package com.jess.arms.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        return bindToLifecycle(lifecycleable(view));
    }

    /**
     * Ends the stream at the event that closes the current step of the lifecycle (DESTROY after CREATE, and so on).
     */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(Lifecycleable<?> lifecycleable) {
        // The stub picks the binding by whether the object is an Activity or a Fragment, where
        // MVPArms tests for its ActivityLifecycleable and FragmentLifecycleable interfaces.
        if (lifecycleable instanceof Activity) {
            return RxLifecycleAndroid.bindActivity((Observable<ActivityEvent>) (Observable<?>) lifecycleable.provideLifecycleSubject());
        } else if (lifecycleable instanceof Fragment) {
            return RxLifecycleAndroid.bindFragment((Observable<FragmentEvent>) (Observable<?>) lifecycleable.provideLifecycleSubject());
        }
        throw new IllegalArgumentException("Lifecycleable is neither an Activity nor a Fragment");
    }

    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindUntilEvent(IView view, ActivityEvent event) {
        return RxLifecycle.bindUntilEvent((Observable<ActivityEvent>) (Observable<?>) lifecycleable(view).provideLifecycleSubject(), event);
    }

    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindUntilEvent(IView view, FragmentEvent event) {
        return RxLifecycle.bindUntilEvent((Observable<FragmentEvent>) (Observable<?>) lifecycleable(view).provideLifecycleSubject(), event);
    }

    private static Lifecycleable<?> lifecycleable(IView view) {
        if (view instanceof Lifecycleable) {
            return (Lifecycleable<?>) view;
        }
        throw new IllegalArgumentException("view isn't Lifecycleable");
    }
}
