// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.util.NIMUtil
package com.netease.nimlib.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class NIMUtil {
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
