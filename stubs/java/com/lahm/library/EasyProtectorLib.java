// Stand-in for EasyProtector's EasyProtectorLib: the emulator check, from Build fields, system properties, sensors and device features.
package com.lahm.library;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class EasyProtectorLib {
    private static final String[] EMULATOR_HARDWARE = {"goldfish", "ranchu", "vbox86", "nox", "ttvm", "android_x86"};
    private static final String[] EMULATOR_BUILD_MARKS = {"generic", "sdk_gphone", "google_sdk", "emulator",
            "android sdk built for", "genymotion", "vbox86p", "nox"};

    private EasyProtectorLib() {
    }

    /**
     * An emulator is told by a QEMU kernel, an emulator's hardware name or build marks, or by at
     * least three weak signs: an x86-only hardware name, no baseband, no light sensor, no
     * Bluetooth, no camera flash. The callback always gets the values checked.
     */
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        String hardware = lower(Build.HARDWARE);
        String build = lower(Build.FINGERPRINT + " " + Build.MODEL + " " + Build.MANUFACTURER + " " + Build.PRODUCT);
        String qemu = systemProperty("ro.kernel.qemu");
        String baseband = Build.getRadioVersion();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        boolean lightSensor = sensors != null && sensors.getDefaultSensor(Sensor.TYPE_LIGHT) != null;
        PackageManager pm = context.getPackageManager();
        boolean bluetooth = pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
        boolean cameraFlash = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        boolean emulator = "1".equals(qemu) || containsAny(hardware, EMULATOR_HARDWARE)
                || containsAny(build, EMULATOR_BUILD_MARKS);
        // These weak signs and the threshold of three are this stub's own short list, while
        // EasyProtector scores a wider set of device properties, so its verdict on the same device
        // can differ.
        int weak = 0;
        weak += hardware.contains("intel") || hardware.contains("cancro") ? 1 : 0;
        weak += TextUtils.isEmpty(baseband) ? 1 : 0;
        weak += lightSensor ? 0 : 1;
        weak += bluetooth ? 0 : 1;
        weak += cameraFlash ? 0 : 1;
        emulator |= weak >= 3;

        if (callback != null) {
            callback.findEmulator("hardware = " + hardware
                    + ", fingerprint = " + Build.FINGERPRINT
                    + ", model = " + Build.MODEL
                    + ", manufacturer = " + Build.MANUFACTURER
                    + ", product = " + Build.PRODUCT
                    + ", qemu = " + qemu
                    + ", baseband = " + baseband
                    + ", lightSensor = " + lightSensor
                    + ", bluetooth = " + bluetooth
                    + ", cameraFlash = " + cameraFlash);
        }
        return emulator;
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    private static boolean containsAny(String s, String[] marks) {
        for (String mark : marks) {
            if (s.contains(mark)) {
                return true;
            }
        }
        return false;
    }

    private static String systemProperty(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
