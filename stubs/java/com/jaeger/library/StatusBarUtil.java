// Stand-in for StatusBarUtil (com.jaeger.library): colours the status bar or lays the content under a translucent one, on the activity's window.
package com.jaeger.library;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;
    private static final int TAG_KEY_OFFSET = -123;

    private StatusBarUtil() {
    }

    /**
     * Status bar in color darkened by statusBarAlpha (0 = as is, 255 = black); content below it.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        // This stub only sets the window's status bar colour, which needs API 21, whereas the
        // library also covers earlier releases by adding a coloured view under the status bar.
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(color, statusBarAlpha));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        setRootFitsSystemWindows(activity, true);
    }

    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, DEFAULT_STATUS_BAR_ALPHA, needOffsetView);
    }

    /**
     * Content drawn under a status bar of black at statusBarAlpha; needOffsetView (if any) is moved
     * down by the status bar height, once.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setRootFitsSystemWindows(activity, false);
        if (needOffsetView != null && needOffsetView.getTag(TAG_KEY_OFFSET) == null) {
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(activity);
                needOffsetView.setLayoutParams(lp);
            }
            needOffsetView.setTag(TAG_KEY_OFFSET, true);
        }
    }

    /**
     * Dark status bar icons, for a light status bar.
     */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static void setRootFitsSystemWindows(Activity activity, boolean fits) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
        }
    }

    private static int darken(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.rgb(red, green, blue);
    }

    private static int getStatusBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
