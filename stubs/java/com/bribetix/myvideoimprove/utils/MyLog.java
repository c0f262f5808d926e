// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.utils.MyLog (writes to Android's log)
package com.bribetix.myvideoimprove.utils;

import android.util.Log;

public class MyLog {
    public static void lp(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void lpe(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void gld(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void glde(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void gldf(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void printStackTrace() {
        Log.v("MyLog", Log.getStackTraceString(new Throwable()));
    }
}
