// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.render.imageprocessing.input.GLTextureOutputRenderer (renders into a texture handed on to its targets)
package com.bribetix.myvideoimprove.render.imageprocessing.input;

import android.opengl.GLES20;

import com.bribetix.myvideoimprove.render.imageprocessing.GLRenderer;
import com.bribetix.myvideoimprove.render.imageprocessing.output.GLTextureInputRenderer;

import java.util.ArrayList;
import java.util.List;

public abstract class GLTextureOutputRenderer extends GLRenderer {
    protected int[] texture_out;
    private int[] frameBuffer;
    private final List<GLTextureInputRenderer> targets = new ArrayList<>();

    public synchronized void addTarget(GLTextureInputRenderer target) {
        targets.add(target);
    }

    @Override
    protected void drawFrame() {
        if (frameBuffer == null) {
            frameBuffer = new int[1];
            texture_out = new int[1];
            GLES20.glGenFramebuffers(1, frameBuffer, 0);
            GLES20.glGenTextures(1, texture_out, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_out[0]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, getWidth(), getHeight(), 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, texture_out[0], 0);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        super.drawFrame();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        for (GLTextureInputRenderer target : new ArrayList<>(targets)) {
            target.newTextureReady(texture_out[0], this, true);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (frameBuffer != null) {
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            GLES20.glDeleteTextures(1, texture_out, 0);
            frameBuffer = null;
            texture_out = null;
        }
    }
}
