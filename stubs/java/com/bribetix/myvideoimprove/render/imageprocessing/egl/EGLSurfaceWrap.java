// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.render.imageprocessing.egl.EGLSurfaceWrap
package com.bribetix.myvideoimprove.render.imageprocessing.egl;

import android.opengl.EGLContext;
import android.opengl.EGLSurface;

public class EGLSurfaceWrap {
    public EGLContext mEglContext14;
    public EGLSurface eglSurface14;
    public javax.microedition.khronos.egl.EGLSurface eglSurface11;
    public Object window;

    @Override
    public String toString() {
        return "EGLSurfaceWrap{surface14=" + eglSurface14 + ", surface11=" + eglSurface11 + ", window=" + window + "}";
    }
}
