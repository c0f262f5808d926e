/*
 * Declares the lifecycle a video render model must implement: creating, initializing with a
 * callback, attaching a render view, starting, stopping and destroying the renderer. Subclasses
 * share a reentrant lock and three volatile flags. checkModelStatus reads the initialized and
 * destroy-in-progress flags under that lock, so callers can bail out early. Logging goes through
 * MyLog.
 */
package com.bribetix.myvideoimprove;

import com.bribetix.myvideoimprove.utils.MyLog;
import com.bribetix.myvideoimprove.view.VideoRenderView;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseVideoRenderModel {

    Lock mLock;
    volatile boolean mModelInited;
    volatile boolean mModelDestoryExecuting;
    volatile boolean startRendered;

    public BaseVideoRenderModel() {
        mLock = new ReentrantLock();
    }

    public abstract void createVideoRenderer();

    public abstract void initVideoRenderer(
            VideoRenderer.OnVideoRendererInitCallBack initCallback);

    public abstract int setBlockingVideoRenderView(VideoRenderView blockingMemoryView);

    public abstract void startVideoRender();

    public abstract void stopVideoRender();

    public abstract void destoryVideoRenderer();

    /**
     * Returns true when the model is not usable, i.e. it is being destroyed or not initialized yet.
     */
    boolean checkModelStatus() {
        mLock.lock();
        try {
            if (mModelDestoryExecuting || !mModelInited) {
                return true;
            }
        } finally {
            mLock.unlock();
        }
        // Reached only when the model is initialized and not being destroyed; the finally block
        // has already released the lock.
        return false;
    }

    void log(String tag, String msg) {
        MyLog.lp(tag, msg);
    }

    void logE(String tag, String msg) {
        MyLog.lpe(tag, msg);
    }

}
