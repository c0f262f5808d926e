/*
 * Hands each incoming video frame to a callback together with the most recently cached raw byte
 * frame, then draws with whatever texture the callback returns. receiveVideoData copies each byte
 * frame into one of ten preallocated ByteBuffers (reused as a ring) and queues it. newTextureReady
 * takes the oldest queued buffer, passes its array, the input texture id and the size to the
 * OnGLRendererCallBack, and draws. Both methods hold mLock, so the callback never sees a buffer
 * while it is being refilled or reallocated.
 */
package com.bribetix.myvideoimprove.render.imageprocessing.output;

import com.bribetix.myvideoimprove.render.imageprocessing.GLRenderer;
import com.bribetix.myvideoimprove.render.imageprocessing.VideoFrameOutputCallBack;
import com.bribetix.myvideoimprove.render.imageprocessing.filter.BasicFilter;
import com.bribetix.myvideoimprove.render.imageprocessing.input.GLTextureOutputRenderer;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

public class HandleDataOutput extends BasicFilter implements VideoFrameOutputCallBack {
    /**
     * Number of ring buffers, and also the largest size the pending queue can reach.
     */
    private static final int FRAME_CAHCE_SIZE = 10;

    /**
     * Byte length of the current ring buffers; 0 means none have been allocated yet.
     */
    private long mLastVideoDatalen;
    private int mCacheQueueIndex;

    private final Object mLock = new Object();
    private ConcurrentLinkedQueue<ByteBuffer> mGLIntBufferCache = new ConcurrentLinkedQueue<>();
    private ByteBuffer[] mArrayGLFboBuffer;
    private GLRenderer.OnGLRendererCallBack mTTTReportTextureData;

    public HandleDataOutput(GLRenderer.OnGLRendererCallBack callBack) {
        this.mTTTReportTextureData = callBack;
        markAsDirty();
    }

    /**
     * Cycles through the ring: after index 9 is returned the index becomes 10, and the next call
     * wraps it to 0.
     */
    private ByteBuffer getByteBuffer() {
        if (mCacheQueueIndex > FRAME_CAHCE_SIZE - 1) {
            mCacheQueueIndex = 0;
        }

        ByteBuffer arrayGLFboBuffer[] = mArrayGLFboBuffer;
        // Null until receiveVideoData has allocated the ring for the first time.
        if (arrayGLFboBuffer == null) {
            return null;
        }

        return arrayGLFboBuffer[mCacheQueueIndex++];
    }

    @Override
    public void destroy() {
        super.destroy();
        mGLIntBufferCache.clear();
    }

    /**
     * Returns 0 while no output framebuffer texture exists yet.
     */
    public int getFrameBufferTextureId() {
        if (texture_out == null) {
            return 0;
        }
        return texture_out[0];
    }

    @Override
    public void newTextureReady(int texture_in, GLTextureOutputRenderer previousRenderer, boolean newData) {
        int width = previousRenderer.getWidth();
        int height = previousRenderer.getHeight();

        if (this.texture_in != texture_in) {
            this.texture_in = texture_in;
        }

        // Uses the same lock as receiveVideoData, so polling the queue and the callback cannot
        // overlap a refill or reallocation of the buffers.
        synchronized (mLock) {
            if (mTTTReportTextureData != null) {
                // Null when no frame is queued, in which case the callback receives a null array.
                ByteBuffer frameData = mGLIntBufferCache.poll();
                int newTextureId = mTTTReportTextureData.notifyHandleTextureData(frameData == null ? null : frameData.array(), texture_in,
                        previousRenderer.getWidth(), previousRenderer.getHeight());
                // A positive id replaces the input texture for this draw; 0 or a negative id keeps
                // the texture that arrived.
                if (newTextureId > 0) {
                    this.texture_in = newTextureId;
                }
            }
        }

        setWidth(width);
        setHeight(height);

        onDrawFrame();
    }

    @Override
    public void receiveVideoData(byte[] data) {
        synchronized (mLock) {
            // A frame whose byte length differs from the last one triggers a new set of ten
            // buffers sized to it.
            if (mLastVideoDatalen == 0 || mLastVideoDatalen != data.length) {
                System.currentTimeMillis();
                mArrayGLFboBuffer = new ByteBuffer[FRAME_CAHCE_SIZE];
                for (int i = 0; i < FRAME_CAHCE_SIZE; i++) {
                    mArrayGLFboBuffer[i] = ByteBuffer.allocate(data.length);
                }
                mLastVideoDatalen = data.length;
            }

            if (mGLIntBufferCache != null) {
                // Drops the oldest pending frame first, so the queue holds at most ten after the
                // add.
                if (mGLIntBufferCache.size() >= FRAME_CAHCE_SIZE) {
                    mGLIntBufferCache.poll();
                }

                ByteBuffer cacheBuffer = getByteBuffer();
                if (cacheBuffer != null) {
                    System.arraycopy(data, 0, cacheBuffer.array(), 0, data.length);
                    mGLIntBufferCache.add(cacheBuffer);
                }
            }

        }
    }
}
