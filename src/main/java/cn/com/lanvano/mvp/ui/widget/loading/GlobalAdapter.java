/*
 * Gives every status the same TextView, reused across switches: centred grey text on a white
 * background that fills the frame. Only in the failed state does a tap run the holder's retry
 * task; the other states clear the tap listener.
 */
package cn.com.lanvano.mvp.ui.widget.loading;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The app's status views: a word for loading, failed (a tap retries) and empty.
 */
public class GlobalAdapter implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        // Reuses the holder's current status view when it is a TextView, so switching states only
        // changes the text and the listener.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(holder.wrapperContext());
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setTextColor(Color.DKGRAY);
        // A clickable view takes the touches, so the content beneath the status view cannot be
        // tapped.
        view.setClickable(true);
        switch (status) {
            case Gloading.STATUS_LOADING:
                view.setText("加载中…");
                view.setOnClickListener(null);
                break;
            case Gloading.STATUS_LOAD_FAILED:
                view.setText("加载失败，点击重试");
                view.setOnClickListener(v -> {
                    // The task is read at tap time, so a withRetry call made after the view is
                    // shown still takes effect.
                    if (holder.getRetryTask() != null) holder.getRetryTask().run();
                });
                break;
            // Covers STATUS_EMPTY_DATA and any code other than loading and failed.
            default:
                view.setText("暂无数据");
                view.setOnClickListener(null);
                break;
        }
        return view;
    }
}
