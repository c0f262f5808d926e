// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.capture.camera.CameraParams
package com.bribetix.myvideoimprove.capture.camera;

public class CameraParams {
    public int cameraId;
    public int width;
    public int height;
    public int fps;
    public int previewAngle;
    public boolean openFlash;
    public boolean userRecordMode;
    public int mCameraZoom;

    @Override
    public String toString() {
        return "CameraParams{cameraId=" + cameraId + ", size=" + width + "*" + height + ", fps=" + fps
                + ", angle=" + previewAngle + ", flash=" + openFlash + ", record=" + userRecordMode
                + ", zoom=" + mCameraZoom + "}";
    }
}
