/*
 * Queues URLs and hands them one at a time to a listener while nothing is on display. poll never
 * sets the showing flag itself. The caller must call setStatus(true) when display starts and
 * setStatus(false) when it ends, then call poll again to get the next URL.
 */
package cn.com.lanvano.integration.im.chat_room;

import android.text.TextUtils;

import java.util.concurrent.LinkedBlockingQueue;

public class DriverManager {
    private LinkedBlockingQueue<String> linkedBlockingQueue = new LinkedBlockingQueue<>();
    private DriverShowListener driverShowListener;
    private boolean isShowing = false;

    public void addDriverUrl(String url) {
        linkedBlockingQueue.add(url);
    }

    /**
     * With no listener set, the queue is left untouched. An empty URL is removed and dropped, and
     * the URL behind it waits for the next poll call.
     */
    public void poll() {
        if (isShowing)
            return;
        if (driverShowListener != null) {
            String url = linkedBlockingQueue.poll();
            if (TextUtils.isEmpty(url))
                return;
            driverShowListener.onDriverShow(url);
        }
    }

    public void setDriverListener(DriverShowListener driverListener) {
        this.driverShowListener = driverListener;
    }

    public void setStatus(boolean isShowing) {
        this.isShowing = isShowing;
    }

    public interface DriverShowListener {
        void onDriverShow(String url);
    }
}
