package cn.com.lanvano.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks against the application context set by init.
 */
public class PermissionUtils {
    private static Context sContext;

    public static void init(Application application) {
        sContext = application;
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (sContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when all are granted; otherwise asks the user for the missing ones and returns false.
     */
    public static boolean haveAllPermissions(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        activity.requestPermissions(missing.toArray(new String[0]), 0);
        return false;
    }
}
