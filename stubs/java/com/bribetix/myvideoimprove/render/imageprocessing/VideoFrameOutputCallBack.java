// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.render.imageprocessing.VideoFrameOutputCallBack
package com.bribetix.myvideoimprove.render.imageprocessing;

public interface VideoFrameOutputCallBack {
    void receiveVideoData(byte[] data);
}
