/*
 * Opens, configures and runs an android.hardware.Camera preview, and passes its NV21 frames to an
 * optional listener. initCamera opens the camera by id and applies flash, focus, white balance,
 * NV21 format, a supported preview size and an fps range, then returns them in a
 * CameraConfigureBean. openCamera takes that bean, binds the SurfaceTexture, queues one frame
 * buffer and starts preview. Frames arrive in onPreviewFrame, which publishes frame counts and the
 * average listener time to VideoStatus. initCamera, openCamera and releaseCamera share mCamera
 * under mLock, and the setters change the running camera's parameters.
 */
package com.bribetix.myvideoimprove.capture.camera;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.bribetix.myvideoimprove.VideoStatus;
import com.bribetix.myvideoimprove.utils.MyCameraUtils;
import com.bribetix.myvideoimprove.utils.MyLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MyCameraInterManager extends CameraInterImpl implements Camera.PreviewCallback {

    private static final String TAG = MyCameraInterManager.class.getSimpleName();

    private boolean mTestCameraError;
    private OnCameraErrorCallBack onCameraErrorCallBack;
    private OnCameraPreviewFrameCallBack onCameraPreviewFrameCallBack;
    /**
     * Only initCamera, openCamera and releaseCamera take this lock; it is reentrant, so the error
     * callback's releaseCamera can run even on a thread that already holds it.
     */
    private Lock mLock = new ReentrantLock();
    /**
     * Milliseconds summed over all listener calls since the last releaseCamera, which resets it to
     * zero.
     */
    private long notifyVideoFrameSpendTime;
    /**
     * Frames received since the last releaseCamera, counted whether or not a listener is set.
     */
    private long notifyVideoFrameTimes;
    private Camera mCamera;

    /**
     * Returns false when no camera is held or when reading its parameters throws; the flag goes to
     * MyCameraUtils unchanged.
     */
    public boolean cameraInspectFunction(int flag) {
        if (mCamera != null) {
            try {
                return MyCameraUtils.inspectCameraSupports(mCamera.getParameters(), flag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * A result of 0 comes from no camera, null parameters or an exception, so callers cannot tell
     * these apart from a camera without zoom.
     */
    public int getCameraMaxZoom() {
        if (mCamera == null) return 0;

        try {
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters == null) return 0;

            return parameters.getMaxZoom();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean isCameraOpened() {
        return mCamera != null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        notifyVideoFrameTimes++;
        if (onCameraPreviewFrameCallBack != null) {
            long start = System.currentTimeMillis();
            onCameraPreviewFrameCallBack.onPreviewFrame(data);
            notifyVideoFrameSpendTime += System.currentTimeMillis() - start;

            // notifyVideoFrameTimes is at least 1 here, so the division never divides by zero;
            // with listener times of 10, 5 and 0 ms the sum is 15 and the integer average is 15 /
            // 3 = 5.
            VideoStatus.notifyVideoFrameAvgTime = notifyVideoFrameSpendTime / notifyVideoFrameTimes;
        }
        VideoStatus.notifyVideoFrameTimes = notifyVideoFrameTimes;
        // Only one callback buffer is ever queued (see openCamera), so it must go back to the
        // camera on every frame or preview callbacks stop. It goes back once listeners have read
        // it, so the camera never fills it while they do.
        camera.addCallbackBuffer(data);
    }

    @Override
    public boolean openCamera(final CameraConfigureBean configureBean, final SurfaceTexture previewTexture) {
        // Expects the bean returned by initCamera; a null camera in it makes setPreviewTexture
        // throw, which ends in the failure path.
        mLock.lock();

        boolean suc = true;
        try {
            // Recorded first, so that releaseCamera below frees the camera that initCamera opened
            // if a later step fails.
            mCamera = configureBean.camera;
            // Makes the texture's buffers the same size as the chosen preview size, so the preview
            // is not scaled to a default size.
            previewTexture.setDefaultBufferSize(configureBean.previewWidth, configureBean.previewHeight);
            Camera camera = configureBean.camera;
            camera.setPreviewTexture(previewTexture);

            // NV21 uses 12 bits per pixel, so for 1280 x 720 the buffer is 12 * 1280 * 720 / 8 =
            // 1,382,400 bytes, one full frame.
            int pixelStride = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
            camera.addCallbackBuffer(new byte[pixelStride * configureBean.previewWidth * configureBean.previewHeight / 8]);
            // With a buffered callback the camera delivers frames only into queued buffers, which
            // is why onPreviewFrame has to queue the array again.
            camera.setPreviewCallbackWithBuffer(this);
            camera.startPreview();

            // The callback releases the camera before telling the listener, so a listener that
            // checks isCameraOpened already sees false.
            camera.setErrorCallback(new Camera.ErrorCallback() {
                @Override
                public void onError(int i, Camera camera) {
                    logE(TAG, "Camera disconnect! " + i);
                    releaseCamera();
                    if (onCameraErrorCallBack != null) {
                        onCameraErrorCallBack.onError(i);
                    }
                }
            });

            logD(TAG, "Open camera success -> surfaceTexture : " + previewTexture + " | "
                    + configureBean.previewWidth + " | " + configureBean.previewHeight);

        } catch (Exception e) {
            e.printStackTrace();
            logE(TAG, "Open camera failed -> exception : " + e.getLocalizedMessage());
            suc = false;
        } finally {
            // Sizes are recorded only after every step has succeeded, and releaseCamera below
            // resets them and the counters on failure.
            if (suc) {
                mPreviewWidth = configureBean.previewWidth;
                mPreviewHeight = configureBean.previewHeight;
            }
            mLock.unlock();
        }
        // Runs after the unlock; releaseCamera stops preview, frees the camera recorded in mCamera
        // and clears the sizes and counters.
        if (!suc) {
            releaseCamera();
        }
        return suc;
    }

    @Override
    public CameraConfigureBean initCamera(CameraParams params) {
        mLock.lock();
        Camera camera = null;
        CameraConfigureBean configureBean = null;
        boolean suc = true;
        try {
            if (mCamera != null) {
                logE(TAG, "Init camera failed -> Camera already opended!");
                suc = false;
                // The return still runs the finally block; camera is null at this point, so
                // nothing is released.
                return null;
            }

            configureBean = new CameraConfigureBean();

            logD(TAG, "Prepare init camera, params list : " + params.toString());
            camera = Camera.open(params.cameraId);

            Camera.Parameters cameraParam = camera.getParameters();
            if (cameraParam == null) {
                logE(TAG, "Init camera failed -> getParameters failed, null!");
                suc = false;
                return null;
            } else {

                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(params.cameraId, cameraInfo);

                // Facing value 1 is the front camera, which always gets flash off; a back camera
                // gets torch only when openFlash is set.
                if (cameraInfo.facing == 1) {
                    cameraParam.setFlashMode("off");
                } else {
                    if (params.openFlash) {
                        cameraParam.setFlashMode("torch");
                    } else {
                        cameraParam.setFlashMode("off");
                    }
                }

                // Continuous video focus is set only when listed as supported; otherwise the
                // camera keeps its default focus mode.
                if (cameraParam.getSupportedFocusModes().contains("continuous-video")) {
                    cameraParam.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }

                cameraParam.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
                cameraParam.setSceneMode("auto");

                cameraParam.setPreviewFormat(ImageFormat.NV21);

                // The bean reports the size findCloselyPreSize chose, not the requested one, so
                // openCamera sizes its buffer for what the camera will really deliver.
                List<CameraPreSize> supportedPreviewSizes = getSupportedPreviewSizes(cameraParam.getSupportedPreviewSizes());
                CameraPreSize precalculatePreviewSize = findCloselyPreSize(params.width, params.height, supportedPreviewSizes);
                cameraParam.setPreviewSize(precalculatePreviewSize.width, precalculatePreviewSize.height);

                List<int[]> supportedPreviewFpsRanges = cameraParam.getSupportedPreviewFpsRange();
                // The chosen array holds a minimum and maximum in the Camera API's fps units,
                // which are scaled by 1000.
                int[] selectedFps = findClosestFpsRange(params.fps, supportedPreviewFpsRanges);
                MyLog.lp("Select fps", Arrays.toString(selectedFps));

                cameraParam.setPreviewFpsRange(selectedFps[0], selectedFps[1]);

                // Display orientation rotates only the on-screen preview; the byte order of frames
                // passed to onPreviewFrame stays unchanged.
                camera.setDisplayOrientation(params.previewAngle);

                if (params.userRecordMode)
                    cameraParam.setRecordingHint(true);

                // A zoom of 0 keeps the default zoom; no range check against getMaxZoom is made
                // here, unlike setCameraZoom.
                if (params.mCameraZoom != 0)
                    cameraParam.setZoom(params.mCameraZoom);

                // All settings go to the camera in one setParameters call; if it throws, suc
                // becomes false and the camera is released.
                camera.setParameters(cameraParam);

                configureBean.camera = camera;
                configureBean.previewWidth = precalculatePreviewSize.width;
                configureBean.previewHeight = precalculatePreviewSize.height;

                logD(TAG, "Init camera success -> Set params list,  rotate : " + params.previewAngle
                        + " | preview : " + precalculatePreviewSize.width + " * " + precalculatePreviewSize.height);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logE(TAG, "Init camera failed -> Camera instance failed, get exception : " + e.getLocalizedMessage());
            suc = false;
        } finally {
            if (!suc) {
                if (camera != null)
                    camera.release();
            }
            mLock.unlock();
        }

        return suc ? configureBean : null;
    }

    @Override
    public void releaseCamera() {
        // Can be called with no camera held, and more than once; it then only resets the sizes and
        // frame counters.
        mLock.lock();
        try {
            if (mCamera != null) {
                // Clearing the callback stops further onPreviewFrame calls before preview stops.
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                logD(TAG, "Release camera success!" + mCamera);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logE(TAG, "Release camera exception : " + e.getLocalizedMessage());
        } finally {
            // Release sits in finally so the camera is freed and mCamera cleared even when
            // stopPreview throws.
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
            mPreviewWidth = 0;
            mPreviewHeight = 0;

            notifyVideoFrameSpendTime = 0;
            notifyVideoFrameTimes = 0;
            mLock.unlock();
        }
    }

    @Override
    public boolean setCameraOrientation(int orientation) {
        // The angle is stored even without a camera, so getCameraRotate reports it and the call
        // returns true.
        mPreviewAngle = orientation;
        try {
            if (mCamera != null) {
                mCamera.setDisplayOrientation(orientation);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            logE(TAG, "setCameraOrientation -> expcetion : " + e.getLocalizedMessage());
        }
        return false;
    }

    @Override
    public boolean setCameraParams(int width, int height, int fps) {
        // With no camera nothing is stored and true is returned, so a later openCamera does not
        // pick these values up.
        if (mCamera == null)
            return true;
        if (mPreviewWidth == width && mPreviewHeight == height &&
                mPreviewFps == fps)
            return true;
        try {
            Camera.Parameters cameraParam = mCamera.getParameters();
            if (cameraParam == null) {
                return false;
            }
            // The check uses the requested size but stores the chosen one; asking 1000 x 700 and
            // getting 960 x 720 means a repeat request for 1000 x 700 searches the supported sizes
            // again.
            if (mPreviewWidth != width ||
                    mPreviewHeight != height) {

                List<CameraPreSize> supportedPreviewSizes = getSupportedPreviewSizes(cameraParam.getSupportedPreviewSizes());
                CameraPreSize precalculatePreviewSize = findCloselyPreSize(width, height, supportedPreviewSizes);
                cameraParam.setPreviewSize(precalculatePreviewSize.width, precalculatePreviewSize.height);

                mPreviewWidth = precalculatePreviewSize.width;
                mPreviewHeight = precalculatePreviewSize.height;
            }
            if (mPreviewFps != fps) {
                List<int[]> supportedPreviewFpsRanges = cameraParam.getSupportedPreviewFpsRange();
                int[] selectedFps = findClosestFpsRange(fps, supportedPreviewFpsRanges);
                MyLog.lp("Select fps", Arrays.toString(selectedFps));

                cameraParam.setPreviewFpsRange(selectedFps[0], selectedFps[1]);

                // The requested fps is stored, not the chosen range, so a repeat call with the
                // same fps returns early.
                mPreviewFps = fps;
            }
            // Size and fps changes are applied together in one setParameters call.
            mCamera.setParameters(cameraParam);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean setCameraPreviewFps(int fps) {
        if (mCamera == null) return true;
        if (mPreviewFps == fps) {
            return true;
        }
        try {
            Camera.Parameters cameraParam = mCamera.getParameters();
            if (cameraParam == null) {
                return false;
            }

            List<int[]> supportedPreviewFpsRanges = cameraParam.getSupportedPreviewFpsRange();
            int[] selectedFps = findClosestFpsRange(fps, supportedPreviewFpsRanges);
            MyLog.lp("Select fps", Arrays.toString(selectedFps));

            cameraParam.setPreviewFpsRange(selectedFps[0], selectedFps[1]);
            mCamera.setParameters(cameraParam);
            // Stored only after setParameters succeeds, so a failed attempt is retried on the next
            // call with the same fps.
            mPreviewFps = fps;

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean setCameraPreviewSize(int width, int height) {
        if (mCamera == null) return true;
        if (mPreviewWidth == width && mPreviewHeight == height)
            return true;
        try {
            Camera.Parameters cameraParam = mCamera.getParameters();
            if (cameraParam == null) {
                return false;
            }
            List<CameraPreSize> supportedPreviewSizes = getSupportedPreviewSizes(cameraParam.getSupportedPreviewSizes());
            CameraPreSize precalculatePreviewSize = findCloselyPreSize(width, height, supportedPreviewSizes);
            cameraParam.setPreviewSize(precalculatePreviewSize.width, precalculatePreviewSize.height);

            mCamera.setParameters(cameraParam);

            // As with fps, the chosen size is stored only after the camera accepted it.
            mPreviewWidth = precalculatePreviewSize.width;
            mPreviewHeight = precalculatePreviewSize.height;

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setCameraTorch(boolean enable) {
        if (mCamera == null) {
            return;
        }

        try {
            Camera.Parameters cameraParam = mCamera.getParameters();
            if (cameraParam == null) {
                return;
            }

            // Returns without change unless MyCameraUtils.inspectCameraSupports accepts these
            // parameters with flag 2.
            if (!MyCameraUtils.inspectCameraSupports(cameraParam, 2))
                return;

            String currFlashMode = cameraParam.getFlashMode();
            // Torch goes on only when enable is true and the current mode is off; every other
            // case, including enable true while the torch is on, sets the mode to off.
            if (enable && currFlashMode.equals(Camera.Parameters.FLASH_MODE_OFF)) {
                cameraParam.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                cameraParam.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }

            mCamera.setParameters(cameraParam);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCameraZoom(int zoom) {
        if (mCamera == null) return;

        try {
            Camera.Parameters cameraParam = mCamera.getParameters();
            if (cameraParam == null) {
                return;
            }

            int maxZoom = cameraParam.getMaxZoom();
            // Values below 1 or above the maximum are ignored without error; with a maximum of 30,
            // both 0 and 31 leave the zoom unchanged.
            if (zoom >= 1 && zoom <= maxZoom) {
                cameraParam.setZoom(zoom);
                mCamera.setParameters(cameraParam);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public CameraPreSize getCameraPreSize() {
        return new CameraPreSize(mPreviewWidth, mPreviewHeight);
    }

    @Override
    public int getCameraRotate() {
        return mPreviewAngle;
    }

    public void setOnCameraErrorCallBack(OnCameraErrorCallBack onCameraErrorCallBack) {
        this.onCameraErrorCallBack = onCameraErrorCallBack;
    }

    public void setOnCameraPreviewFrameCallBack(OnCameraPreviewFrameCallBack onCameraPreviewFrameCallBack) {
        this.onCameraPreviewFrameCallBack = onCameraPreviewFrameCallBack;
    }

    /**
     * Returns false without a camera; exceptions from the camera are not caught here.
     */
    @Override
    public boolean startPreview() {
        if (mCamera == null)
            return false;
        mCamera.startPreview();
        return true;
    }

    /**
     * Receives the error code from the camera's error callback, after the camera has already been
     * released.
     */
    public interface OnCameraErrorCallBack {
        void onError(int error);
    }

    /**
     * The array is valid only until the call returns, because the same array is queued again for
     * the next frame.
     */
    public interface OnCameraPreviewFrameCallBack {
        void onPreviewFrame(byte[] data);
    }

    /**
     * Like startPreview, this does not catch exceptions from the camera.
     */
    @Override
    public boolean stopPreview() {
        if (mCamera == null)
            return false;
        mCamera.stopPreview();
        return true;
    }

    /**
     * Copies each supported Camera.Size into a CameraPreSize, keeping the camera's order; a null
     * list throws, which the callers' try blocks turn into failure.
     */
    private List<CameraPreSize> getSupportedPreviewSizes(List<Camera.Size> supportedPreviewSizes) {
        List<CameraPreSize> cameraPreSizeList = new ArrayList<>();

        for (Camera.Size previewSize : supportedPreviewSizes) {
            cameraPreSizeList.add(new CameraPreSize(previewSize.width, previewSize.height));
        }

        return cameraPreSizeList;
    }
}
