// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.capture.camera.CameraPreSize
package com.bribetix.myvideoimprove.capture.camera;

public class CameraPreSize {
    public final int width;
    public final int height;

    public CameraPreSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
