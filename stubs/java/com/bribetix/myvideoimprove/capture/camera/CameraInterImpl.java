// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.capture.camera.CameraInterImpl
package com.bribetix.myvideoimprove.capture.camera;

import android.graphics.SurfaceTexture;

import com.bribetix.myvideoimprove.utils.MyLog;

import java.util.List;

public abstract class CameraInterImpl {
    protected int mPreviewWidth;
    protected int mPreviewHeight;
    protected int mPreviewFps;
    protected int mPreviewAngle;

    public abstract CameraConfigureBean initCamera(CameraParams params);

    public abstract boolean openCamera(CameraConfigureBean configureBean, SurfaceTexture previewTexture);

    public abstract void releaseCamera();

    public abstract boolean setCameraOrientation(int orientation);

    public abstract boolean setCameraParams(int width, int height, int fps);

    public abstract boolean setCameraPreviewFps(int fps);

    public abstract boolean setCameraPreviewSize(int width, int height);

    public abstract void setCameraZoom(int zoom);

    public abstract CameraPreSize getCameraPreSize();

    public abstract int getCameraRotate();

    public abstract boolean startPreview();

    public abstract boolean stopPreview();

    protected void logD(String tag, String msg) {
        MyLog.lp(tag, msg);
    }

    protected void logE(String tag, String msg) {
        MyLog.lpe(tag, msg);
    }

    /**
     * The wanted size if supported, else the supported size nearest it in area.
     */
    protected CameraPreSize findCloselyPreSize(int width, int height, List<CameraPreSize> sizes) {
        CameraPreSize best = null;
        long wanted = (long) width * height;
        for (CameraPreSize size : sizes) {
            if (size.width == width && size.height == height) {
                return size;
            }
            if (best == null || Math.abs((long) size.width * size.height - wanted)
                    < Math.abs((long) best.width * best.height - wanted)) {
                best = size;
            }
        }
        return best == null ? new CameraPreSize(width, height) : best;
    }

    /**
     * The range (in fps * 1000) whose upper end is nearest the wanted frame rate.
     */
    protected int[] findClosestFpsRange(int fps, List<int[]> ranges) {
        int[] best = null;
        for (int[] range : ranges) {
            if (best == null || Math.abs(range[1] - fps * 1000) < Math.abs(best[1] - fps * 1000)) {
                best = range;
            }
        }
        return best == null ? new int[]{fps * 1000, fps * 1000} : best;
    }
}
