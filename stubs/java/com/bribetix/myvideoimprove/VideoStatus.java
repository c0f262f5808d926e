// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.VideoStatus (render statistics)
package com.bribetix.myvideoimprove;

public class VideoStatus {
    public enum OpenglESRenderStatus {
        RENDERING, PAUSE, STOP
    }

    public static volatile OpenglESRenderStatus mEglRenderStatus = OpenglESRenderStatus.STOP;
    public static volatile long notifyVideoFrameTimes;
    public static volatile long notifyVideoFrameAvgTime;
    public static volatile long videoCapFrameTimes;
    public static volatile int videoCapFrameEffect;
    public static volatile int videoCapFrameEffectDisplay;
    public static volatile int videoCapFrameEffectEncoder;
    public static volatile int videoCapFrameEffectBufferSurface;
    public static volatile int videoCapBeforeFrameRate;
    public static volatile int mEglDisplaySurfaceNum;
    public static volatile int mEglEncodeSurfaceNum;
}
