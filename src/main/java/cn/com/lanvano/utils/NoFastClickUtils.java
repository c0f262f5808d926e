package cn.com.lanvano.utils;

/**
 * Guards against double taps: isFastClick() is true for a click the caller may act on, that is
 * one at least MIN_DELAY after the last accepted click, and false for a repeat within it.
 */
public class NoFastClickUtils {
    private static final long MIN_DELAY = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
