/*
 * Lays a status view over an activity's content frame. The single default Gloading holds the
 * Adapter set by initDefault, and getDefault returns null until initDefault has run. wrap binds a
 * Holder to the activity's android.R.id.content view. Each status call on the Holder asks the
 * adapter for a view, passing back the view currently shown so it can be reused, and adds that
 * view at full size on top of the content. Success removes the status view.
 */
package cn.com.lanvano.mvp.ui.widget.loading;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a loading, failed or empty status view over an activity's content; the Adapter set with
 * initDefault makes the views, and a Holder switches them for one activity.
 */
public class Gloading {

    /**
     * Codes passed to showLoadingStatus and on to Adapter.getView.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static boolean debug;
    private static Gloading defaultGloading;
    private final Adapter adapter;

    public interface Adapter {
        /**
         * Returns the view for status, reusing convertView when it fits.
         */
        View getView(Holder holder, View convertView, int status);
    }

    private Gloading(Adapter adapter) {
        this.adapter = adapter;
    }

    public static void debug(boolean show) {
        debug = show;
    }

    public static void initDefault(Adapter adapter) {
        defaultGloading = new Gloading(adapter);
    }

    public static Gloading getDefault() {
        return defaultGloading;
    }

    public Holder wrap(Activity activity) {
        // The content view is taken as a FrameLayout, which the Holder adds status views to and
        // removes them from.
        return new Holder(adapter, activity.findViewById(android.R.id.content));
    }

    public static class Holder {
        private final Adapter adapter;
        private final FrameLayout wrapper;
        private Runnable retryTask;
        private View statusView;

        private Holder(Adapter adapter, FrameLayout wrapper) {
            this.adapter = adapter;
            this.wrapper = wrapper;
        }

        /**
         * Returns the holder, so a call can chain as wrap(activity).withRetry(task); the adapter's
         * failed view reads the task back through getRetryTask.
         */
        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public android.content.Context wrapperContext() {
            return wrapper.getContext();
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        public void showLoadingStatus(int status) {
            if (debug) Log.d("Gloading", "status " + status);
            if (status == STATUS_LOAD_SUCCESS) {
                // statusView keeps its reference here, so the next non-success call passes the
                // removed view to the adapter as convertView, and the step below adds it back once
                // it has no parent.
                if (statusView != null) wrapper.removeView(statusView);
                return;
            }
            View view = adapter.getView(this, statusView, status);
            // Only a new view from the adapter replaces the old one; a reused view stays where it
            // is.
            if (view != statusView && statusView != null) wrapper.removeView(statusView);
            // Adding only views with no parent keeps a reused, still-attached view from being
            // added a second time. A new view goes in as the last child, so it covers the content.
            if (view.getParent() == null)
                wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            statusView = view;
        }
    }
}
