/*
 * A GLSurfaceView that draws nothing itself and instead relays the life of its window to a
 * VideoRenderViewCallBack. Attach and detach events are forwarded, and so are surface sizes from
 * surfaceChanged, packed into a VideoRenderViewLifeBean. The nested factory hands the native
 * window to the same callback when EGL asks for a window surface, and hands it back when that
 * surface is destroyed. Each forward is skipped while no callback is set, so a callback set after
 * the surface exists misses that window until it is recreated.
 */
package com.bribetix.myvideoimprove.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import com.bribetix.myvideoimprove.bean.VideoRenderViewLifeBean;
import com.bribetix.myvideoimprove.utils.MyLog;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class TTTSurfaceView extends GLSurfaceView implements VideoRenderView, GLSurfaceView.Renderer {

    private static final String TAG = TTTSurfaceView.class.getSimpleName();
    private VideoRenderViewCallBack mVideoRenderViewCallBack;

    public TTTSurfaceView(Context context) {
        super(context);
        // GLSurfaceView only accepts EGL factories before setRenderer starts its render thread, so
        // this must come first.
        setEGLWindowSurfaceFactory(new MyEGLWindowSurfaceFactory(this));
        setDebugFlags(DEBUG_CHECK_GL_ERROR | DEBUG_LOG_GL_CALLS);
        setRenderer(this);
        // Frames run only on requestRender, and onDrawFrame is empty, so the render thread stays
        // idle after setup.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        log(TAG, "created!");
    }

    private void log(String tag, String message) {
        MyLog.lp(tag, message);
    }

    @Override
    protected void onAttachedToWindow() {
        log(TAG, "onAttachedToWindow!");
        // Super runs first so GLSurfaceView restores its render thread before the callback learns
        // of the attach.
        super.onAttachedToWindow();
        if (mVideoRenderViewCallBack != null)
            mVideoRenderViewCallBack.onViewRenderAttachedToWindow(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        log(TAG, "onDetachedFromWindow!");
        super.onDetachedFromWindow();
        if (mVideoRenderViewCallBack != null)
            mVideoRenderViewCallBack.onViewRenderDetachedFromWindow(this);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        log(TAG, "onSurfaceCreated... ");
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        log(TAG, "onSurfaceChanged...  | " + width + " | " + height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    @Override
    public void setVideoRenderViewCallBack(VideoRenderViewCallBack callBack) {
        this.mVideoRenderViewCallBack = callBack;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.surfaceChanged(holder, format, width, height);
        log(TAG, "surfaceChanged... " + holder + " | " + width + " | " + height);
        if (mVideoRenderViewCallBack != null) {
            // Only the size is filled in; the bean's surface stays unset for this event.
            VideoRenderViewLifeBean bean = new VideoRenderViewLifeBean();
            bean.mWidth = width;
            bean.mHeight = height;
            mVideoRenderViewCallBack.onVideoRenderSurfaceSizeChanged(bean);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
        log(TAG, "onSurfaceTextureDestroyed... " + holder);
    }

    // GLSurfaceView's own thread draws into an offscreen pbuffer; the real native window
    // is handed to the callback so that rendering can happen elsewhere.
    private static class MyEGLWindowSurfaceFactory implements EGLWindowSurfaceFactory {

        /**
         * Weak, so the factory kept by GLSurfaceView does not keep a dropped view alive; a cleared
         * reference just skips the callback.
         */
        private final WeakReference<TTTSurfaceView> outReference;

        MyEGLWindowSurfaceFactory(TTTSurfaceView surfaceView) {
            outReference = new WeakReference<>(surfaceView);
        }

        /**
         * Kept because destroySurface receives only the EGL surface, yet the callback must be told
         * which window is going away.
         */
        private Object mNativeWindow;

        @Override
        public EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow) {
            mNativeWindow = nativeWindow;
            // A null attribute list gives a pbuffer of EGL's default size, which is enough to make
            // the context current.
            EGLSurface surface = egl.eglCreatePbufferSurface(display, config, null);
            MyLog.lp(TAG, "createWindowSurface... " + surface + " | window : " + surface);
            TTTSurfaceView surfaceView = outReference.get();
            if (surfaceView != null && surfaceView.mVideoRenderViewCallBack != null) {
                VideoRenderViewLifeBean bean = new VideoRenderViewLifeBean();
                bean.mSurface = nativeWindow;
                surfaceView.mVideoRenderViewCallBack.onVideoRenderSurfaceAvailable(bean);
            }
            return surface;
        }

        @Override
        public void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface) {
            MyLog.lp(TAG, "destroySurface... " + surface);
            TTTSurfaceView surfaceView = outReference.get();
            if (surfaceView != null && surfaceView.mVideoRenderViewCallBack != null) {
                VideoRenderViewLifeBean bean = new VideoRenderViewLifeBean();
                bean.mSurface = mNativeWindow;
                surfaceView.mVideoRenderViewCallBack.onVideoRenderSurfaceDestroyed(bean);
            }
            // The callback is told before the window is forgotten and the pbuffer destroyed, so it
            // can stop using the window first.
            mNativeWindow = null;
            egl.eglDestroySurface(display, surface);
        }
    }
}
