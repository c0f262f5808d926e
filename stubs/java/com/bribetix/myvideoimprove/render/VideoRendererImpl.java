// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.render.VideoRendererImpl
package com.bribetix.myvideoimprove.render;

public class VideoRendererImpl {
    public static class RendererEvent {
        public int what;
        public Object obj;
    }
}
