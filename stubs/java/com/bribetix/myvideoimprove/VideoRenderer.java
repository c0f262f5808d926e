// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.VideoRenderer
package com.bribetix.myvideoimprove;

public interface VideoRenderer {
    interface OnVideoRendererInitCallBack {
        void onVideoRendererInited(boolean result);
    }
}
