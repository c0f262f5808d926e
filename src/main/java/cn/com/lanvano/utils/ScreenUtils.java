/*
 * Reads the screen's width, height and status-bar height in pixels from the context's resources.
 */
package cn.com.lanvano.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The status bar height in pixels, 0 if the system names none.
     */
    public static int getStatusHeight(Context context) {
        // Looks the dimension up by name in the platform package; 0 means no such resource.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
