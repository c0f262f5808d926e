// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.bean.VideoRenderViewLifeBean
package com.bribetix.myvideoimprove.bean;

public class VideoRenderViewLifeBean {
    public Object mSurface;
    public int mWidth;
    public int mHeight;
}
