// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.render.imageprocessing.egl.BaseEGLImpl14 (EGL14 context with a 1x1 pbuffer)
package com.bribetix.myvideoimprove.render.imageprocessing.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public class BaseEGLImpl14 implements BaseEGL {
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLConfig config;
    private EGLSurface pbuffer = EGL14.EGL_NO_SURFACE;

    @Override
    public boolean initEGL(EGLSurfaceWrap shared) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            return false;
        }
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            return false;
        }
        config = configs[0];
        EGLContext sharedContext = shared == null || shared.mEglContext14 == null ? EGL14.EGL_NO_CONTEXT : shared.mEglContext14;
        context = EGL14.eglCreateContext(display, config, sharedContext,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        pbuffer = EGL14.eglCreatePbufferSurface(display, config, new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        return context != EGL14.EGL_NO_CONTEXT && pbuffer != EGL14.EGL_NO_SURFACE;
    }

    @Override
    public EGLSurfaceWrap getEglContext() {
        EGLSurfaceWrap wrap = new EGLSurfaceWrap();
        wrap.mEglContext14 = context;
        return wrap;
    }

    @Override
    public EGLSurfaceWrap createWindowEGLSurface(Object window) {
        EGLSurfaceWrap wrap = new EGLSurfaceWrap();
        wrap.window = window;
        wrap.eglSurface14 = EGL14.eglCreateWindowSurface(display, config, window, new int[]{EGL14.EGL_NONE}, 0);
        return wrap.eglSurface14 == EGL14.EGL_NO_SURFACE ? null : wrap;
    }

    @Override
    public boolean makeCurrent() {
        return EGL14.eglMakeCurrent(display, pbuffer, pbuffer, context);
    }

    @Override
    public boolean makeCurrent(EGLSurfaceWrap wrap) {
        return EGL14.eglMakeCurrent(display, wrap.eglSurface14, wrap.eglSurface14, context);
    }

    @Override
    public boolean swapBuffers(EGLSurfaceWrap wrap) {
        return EGL14.eglSwapBuffers(display, wrap.eglSurface14);
    }

    @Override
    public boolean destoryEGLSurface(EGLSurfaceWrap wrap) {
        return wrap.eglSurface14 == null || EGL14.eglDestroySurface(display, wrap.eglSurface14);
    }

    @Override
    public void destoryEGL() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, pbuffer);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
        }
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        pbuffer = EGL14.EGL_NO_SURFACE;
    }
}
