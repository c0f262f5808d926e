// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.utils.MyGLUtils
package com.bribetix.myvideoimprove.utils;

public class MyGLUtils {
    public static void checkLocation(int location, String label) {
        if (location < 0) {
            MyLog.lpe("MyGLUtils", "Unable to locate '" + label + "' in program");
        }
    }
}
