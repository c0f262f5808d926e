// Stand-in for AutoSize's ScreenUtils: the status bar height from the system resources.
package me.jessyan.autosize.utils;

import android.content.res.Resources;

public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
