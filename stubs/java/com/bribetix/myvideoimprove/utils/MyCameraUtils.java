// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.utils.MyCameraUtils
package com.bribetix.myvideoimprove.utils;

import android.hardware.Camera;

import java.util.List;

public class MyCameraUtils {
    public static final int SUPPORT_ZOOM = 1;
    public static final int SUPPORT_TORCH = 2;

    public static boolean inspectCameraSupports(Camera.Parameters parameters, int flag) {
        if (parameters == null) {
            return false;
        }
        if (flag == SUPPORT_ZOOM) {
            return parameters.isZoomSupported();
        }
        if (flag == SUPPORT_TORCH) {
            List<String> modes = parameters.getSupportedFlashModes();
            return modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH);
        }
        return false;
    }
}
