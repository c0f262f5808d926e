/*
 * Takes the screen size from the system display metrics, so it needs no Context; index 0 is the
 * width and index 1 the height.
 */
package cn.com.lanvano.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DeviceUtil {

    /**
     * The screen's width and height in pixels.
     */
    public static Integer[] getScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Integer[]{metrics.widthPixels, metrics.heightPixels};
    }
}
