// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.view.VideoRenderViewCallBack
package com.bribetix.myvideoimprove.view;

import com.bribetix.myvideoimprove.bean.VideoRenderViewLifeBean;

public interface VideoRenderViewCallBack {
    void onViewRenderAttachedToWindow(VideoRenderView view);

    void onViewRenderDetachedFromWindow(VideoRenderView view);

    void onVideoRenderSurfaceAvailable(VideoRenderViewLifeBean bean);

    void onVideoRenderSurfaceSizeChanged(VideoRenderViewLifeBean bean);

    void onVideoRenderSurfaceDestroyed(VideoRenderViewLifeBean bean);
}
