// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.render.imageprocessing.egl.BaseEGL
package com.bribetix.myvideoimprove.render.imageprocessing.egl;

public interface BaseEGL {
    boolean initEGL(EGLSurfaceWrap shared);

    EGLSurfaceWrap getEglContext();

    EGLSurfaceWrap createWindowEGLSurface(Object window);

    boolean makeCurrent();

    boolean makeCurrent(EGLSurfaceWrap wrap);

    boolean swapBuffers(EGLSurfaceWrap wrap);

    boolean destoryEGLSurface(EGLSurfaceWrap wrap);

    void destoryEGL();
}
