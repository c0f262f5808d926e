// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.view.VideoRenderView
package com.bribetix.myvideoimprove.view;

public interface VideoRenderView {
    void setVideoRenderViewCallBack(VideoRenderViewCallBack callBack);
}
