// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.capture.camera.CameraConfigureBean
package com.bribetix.myvideoimprove.capture.camera;

import android.hardware.Camera;

public class CameraConfigureBean {
    public Camera camera;
    public int previewWidth;
    public int previewHeight;
}
