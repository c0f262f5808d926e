// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.render.imageprocessing.FastImageProcessingPipeline
package com.bribetix.myvideoimprove.render.imageprocessing;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws its root renderers on each frame while rendering; a renderer that throws stops the frame
 * and is reported to the listener.
 */
public class FastImageProcessingPipeline {
    public interface OnPipelineDrawFrameListener {
        void onDrawFrameFailed(int error);
    }

    public static final int ERROR_DRAW_FAILED = 1;

    private final OnPipelineDrawFrameListener listener;
    private final List<GLRenderer> rootRenderers = new ArrayList<>();
    private boolean rendering;

    public FastImageProcessingPipeline(OnPipelineDrawFrameListener listener) {
        this.listener = listener;
    }

    public synchronized void addRootRenderer(GLRenderer renderer) {
        rootRenderers.add(renderer);
    }

    public synchronized void startRendering() {
        rendering = true;
    }

    public synchronized void stopRendering() {
        rendering = false;
    }

    public synchronized void onDrawFrame(GL10 gl) {
        if (!rendering) {
            return;
        }
        try {
            for (GLRenderer renderer : rootRenderers) {
                renderer.onDrawFrame();
            }
        } catch (RuntimeException e) {
            listener.onDrawFrameFailed(ERROR_DRAW_FAILED);
        }
    }
}
