/*
 * Drives OpenGL ES rendering on two HandlerThreads: a display thread that owns the main EGL and
 * the FastImageProcessingPipeline, and an encode thread whose EGL is given the display thread's
 * context. The public posting methods only send messages to the display handler, which handles
 * init, start, stop, uninit, rate and event messages and forwards the matching ones to the encode
 * handler, so each thread works with its own EGL and surface list. While rendering, a Timer posts
 * a frame message every 33 ms. The display thread draws the pipeline and every display surface on
 * each frame, and passes a frame to the encode thread only when smoothTimestamp admits it at the
 * configured rate. Init must come before start, and a stop must come before the next start.
 */
package com.bribetix.myvideoimprove.render.imageprocessing.egl;

import android.annotation.TargetApi;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bribetix.myvideoimprove.HandlerUrgentQueue;
import com.bribetix.myvideoimprove.VideoStatus;
import com.bribetix.myvideoimprove.render.VideoRendererImpl;
import com.bribetix.myvideoimprove.render.imageprocessing.FastImageProcessingPipeline;
import com.bribetix.myvideoimprove.utils.MyLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registered as the pipeline's listener when the pipeline is built on EGL_INIT, so pipeline draw
 * failures come back through onDrawFrameFailed.
 */
@TargetApi(18)
public class MyEglRendererImpl implements FastImageProcessingPipeline.OnPipelineDrawFrameListener {

    private static final String TAG = "MyEglRendererImpl";

    /**
     * Message codes shared by both handlers; receiveMessage and receiveEncodeMessage switch on
     * them, and the timer task checks for a queued OPENGL_FRAME_RENDERING before posting another.
     */
    private static final int EGL_RENDERER_EVENT = 50;
    private static final int OPENGL_FRAME_RENDERING = 5;

    private static final int EGL_INIT = 1;
    private static final int EGL_UNINIT = 2;

    private static final int EGL_START_RENDER = 3;
    private static final int EGL_STOP_RENDER = 4;

    private static final int EGL_RENDER_RATE = 8;

    private static final int STOP_RENDER_DISPLAY = 15;

    private HandlerThread mLocalHandlerThread;
    private HandlerThread mEncodeThread;
    /**
     * The display handler dispatches to receiveMessage and the encode handler to
     * receiveEncodeMessage. destoryEglThread nulls both, which is why the posting methods return
     * early when the display handler is null.
     */
    private LocalHandlerThreadHandler mLocalHandlerThreadHandler;
    private LocalHandlerThreadHandler mEncodeThreadHandler;
    /**
     * Tracks urgent renderer events; receiveMessage reports back to it for each accepted message
     * whose arg1 is 1.
     */
    private HandlerUrgentQueue mHandlerUrgentQueue;

    /**
     * These two flags are read and written only on the display thread; the encode thread keeps its
     * own pair in mEglEncodeInited and mEglEncodeRenderStarted.
     */
    private boolean mEglRenderStarted;
    private boolean mEglInited;

    private BaseEGL mBaseEGL;
    private BaseEGL mEncodeBaseEgl;

    private EglLifeCallBack eglLifeCallBack;
    /**
     * Display surfaces belong to mBaseEGL, encode surfaces to mEncodeBaseEgl. mStopRenderWindows
     * holds window objects whose surfaces rendering skips; in this class entries are only ever
     * added, and EGL_INIT replaces the list.
     */
    private List<EGLSurfaceWrap> mDispalyEGLSurface14s;
    private List<EGLSurfaceWrap> mEncodeEGLSurface14s;
    private List<Object> mStopRenderWindows;

    private FastImageProcessingPipeline pipeline;

    /**
     * A non-null mTimer marks a render loop in progress, and executeStartRender refuses to start
     * while it is set.
     */
    private Timer mTimer;
    private LocalTimerTask mTimerTask;
    private boolean mEglEncodeInited;
    private boolean mEglEncodeRenderStarted;
    /**
     * State for smoothTimestamp, used only on the display thread. real_fps is the target encode
     * rate, 15 until EGL_RENDER_RATE changes it; last_real_fps starts at 0, so the first call
     * always resets the baseline.
     */
    private long last_time;
    private long draw_frame;
    private long smooth_ts;
    private long prev_ts;
    private long last_real_fps;
    private int real_fps = 15;
    /**
     * Marked volatile because callers' threads write them: pauseRenderer is read by the timer
     * thread, and initRenderer stops repeated init and uninit calls from posting twice.
     */
    private volatile boolean initRenderer;
    private volatile boolean pauseRenderer;

    /**
     * Both looper threads start at construction, so messages can be posted as soon as the object
     * exists; destoryEglThread is the counterpart that quits them.
     */
    public MyEglRendererImpl(EglLifeCallBack eglLifeCallBack) {
        this.eglLifeCallBack = eglLifeCallBack;
        mLocalHandlerThread = new HandlerThread("GLThread-MyEglImpl");
        mLocalHandlerThread.start();
        // 初始化主渲染线程。
        mLocalHandlerThreadHandler = new LocalHandlerThreadHandler(mLocalHandlerThread.getLooper(), this, true);

        mHandlerUrgentQueue = new HandlerUrgentQueue();

        // 初始化编码渲染线程。
        mEncodeThread = new HandlerThread("GLThread-MyEglImpl-Encode");
        mEncodeThread.start();
        mEncodeThreadHandler = new LocalHandlerThreadHandler(mEncodeThread.getLooper(), this, false);
    }

    /**
     * Runs on the display thread. Start fails if a timer from an earlier start still exists or the
     * display EGL cannot be made current. On success the callback receives the pipeline before
     * pipeline.startRendering and the timer begin, and mEglRenderStarted records the outcome
     * either way.
     */
    private void executeStartRender() {
        boolean eglSuccess = true;
        if (mTimer != null) {
            eglSuccess = false;
            loge("Not stop render! restart failed!");
        }

        if (!mBaseEGL.makeCurrent()) {
            eglSuccess = false;
            loge("Binding buffer eglSrface failed!");
        }

        if (eglSuccess) {
            if (mDispalyEGLSurface14s == null)
                mDispalyEGLSurface14s = new ArrayList<>();

            if (mStopRenderWindows == null)
                mStopRenderWindows = new ArrayList<>();

            //对应的软编或者硬编创建
            eglLifeCallBack.onRendererStarted(pipeline);

            pipeline.startRendering();
            // 开启渲染帧更新线程。
            startGLThread();
        }

        mEglRenderStarted = eglSuccess;
    }

    /**
     * Order matters: the timer stops first so no new frame messages are posted, then the pipeline
     * stops and draws once more so a final frame reaches the display surfaces before they are
     * destroyed. onRendererStopped is called even when rendering never started, so EGL_UNINIT
     * triggers it as well.
     */
    private void executeStopRender() {
        if (mEglRenderStarted) {
            stopGLThread(); // 停止渲染线程。

            pipeline.stopRendering();
            renderingBase();
            // One last frame is drawn with isEvent set to the display surfaces from this thread
            // before they are destroyed. The encode thread draws its own on EGL_STOP_RENDER.
            rendering(true, true, false);
            for (EGLSurfaceWrap wrap : mDispalyEGLSurface14s) {
                boolean result = mBaseEGL.destoryEGLSurface(wrap);
                if (!result) {
                    loge("StopRendering, destory display surface execute failed :" + wrap.toString());
                }
            }
            mDispalyEGLSurface14s.clear();
            mEglRenderStarted = false;
        }

        //对应的软编或者硬编销毁
        eglLifeCallBack.onRendererStopped();
    }

    private void log(String msg) {
        MyLog.gld(TAG, msg);
    }

    private void loge(String msg) {
        MyLog.glde(TAG, msg);
    }

    private void logf(String msg) {
        MyLog.gldf(TAG, msg);
    }

    /**
     * Encode-thread dispatcher; its messages come only from receiveMessage. Everything except
     * EGL_INIT is dropped until the encode EGL is ready.
     */
    private void receiveEncodeMessage(Message msg){
        if (msg.what != EGL_INIT && !mEglEncodeInited) {
            return;
        }

        switch (msg.what) {
            case EGL_INIT:
                if (mEglEncodeInited) {
                    eglLifeCallBack.onEglInited(true);
                    return;
                }

                // The encode EGL is given the display thread's context, taken from msg.obj, as
                // mEglContext14. Unlike the display side, a failure here throws instead of
                // reporting through onEglInited.
                if (mEncodeBaseEgl == null) {
                    mEncodeBaseEgl = new BaseEGLImpl14();
                    EGLSurfaceWrap eglSurfaceWrap = new EGLSurfaceWrap();
                    eglSurfaceWrap.mEglContext14 = (EGLContext) msg.obj;
                    boolean result = mEncodeBaseEgl.initEGL(eglSurfaceWrap);
                    if (!result) {
                        throw new RuntimeException("aaaa");
                    }
                }

                if (!mEncodeBaseEgl.makeCurrent()) {
                    loge("Ecoder egl thread Binding buffer eglSrface failed!");
                    throw new RuntimeException("aaaa");
                }
                mEglEncodeInited = true;
                log("Ecoder egl thread init env success!");
                break;

            case EGL_UNINIT:
                // Destroys any tracked encode surfaces first, then the encode EGL itself.
                if (mEncodeEGLSurface14s != null) {
                    for (EGLSurfaceWrap wrap : mEncodeEGLSurface14s) {
                        boolean result = mEncodeBaseEgl.destoryEGLSurface(wrap);
                        if (!result) {
                            loge("Ecoder egl thread stopRendering, destory encode surface execute failed :" + wrap.toString());
                        }
                    }
                }

                mEncodeBaseEgl.destoryEGL();
                mEncodeBaseEgl = null;

                mEglEncodeInited = false;
                log("Ecoder egl thread destory local egl thread success!");
                break;
            case EGL_START_RENDER:
                if (mEglEncodeRenderStarted) {
                    return;
                }

                boolean result = mEncodeBaseEgl.makeCurrent();
                if (!result) {
                    loge("Ecoder egl thread binding buffer eglSrface failed!");
                    throw new RuntimeException("aaaa");
                }

                // The encode surface list is created only here, so an encode surface added through
                // executeAddSurface before the first start is created but not stored.
                if (mEncodeEGLSurface14s == null)
                    mEncodeEGLSurface14s = new ArrayList<>();
                mEglEncodeRenderStarted = true;
                log("Ecoder egl thread start rendering! ");
                break;
            case EGL_STOP_RENDER:
                if (!mEglEncodeRenderStarted) {
                    return;
                }
                // Draws one last frame with isEvent true to the encode surfaces before destroying
                // them, as executeStopRender does on the display thread.
                rendering(true, false, true);
                for (EGLSurfaceWrap wrap : mEncodeEGLSurface14s) {
                    boolean destory_result = mEncodeBaseEgl.destoryEGLSurface(wrap);
                    if (!destory_result) {
                        loge("Ecoder egl thread stopRendering, destory encode surface execute failed :" + wrap.toString());
                    }
                }
                mEncodeEGLSurface14s.clear();
                mEglEncodeRenderStarted = false;
                log("Ecoder egl thread stop rendering!");
                break;
            case OPENGL_FRAME_RENDERING:
                if (!mEglEncodeRenderStarted) {
                    return;
                }
                // A regular encode frame arrives only when the display thread's smoothTimestamp
                // let it through, so its rate follows real_fps rather than the 33 ms timer.
                rendering(false, false, true);
                break;
        }
    }

    /**
     * Display-thread dispatcher. Anything other than EGL_INIT is ignored until the display EGL is
     * initialised, and an urgent message's completion is reported to the urgent queue before the
     * message itself is handled.
     */
    private void receiveMessage(Message msg) {
        if (msg.what != EGL_INIT && !mEglInited) {
            return;
        }

        if (msg.arg1 == 1) {
            if (mHandlerUrgentQueue != null && mLocalHandlerThreadHandler != null)
                mHandlerUrgentQueue.onUrgentMessageExecuteFinish(mLocalHandlerThreadHandler);
        }

        switch (msg.what) {
            case EGL_INIT:
                // A repeated EGL_INIT after success only confirms success to the callback again.
                if (mEglInited) {
                    eglLifeCallBack.onEglInited(true);
                    return;
                }

                if (mBaseEGL == null) {
                    mBaseEGL = new BaseEGLImpl14();
                    EGLSurfaceWrap eglSurfaceWrap = new EGLSurfaceWrap();
                    // msg.obj is the optional context passed to initEGL14; when it is null, no
                    // context is set in the wrap.
                    if (msg.obj != null)
                        eglSurfaceWrap.mEglContext14 = (EGLContext) msg.obj;
                    boolean result = mBaseEGL.initEGL(eglSurfaceWrap);
                    if (!result) {
                        loge("initEGL14 -> initEGL failed!");
                        eglLifeCallBack.onEglInited(false);
                        return;
                    }
                }

                if (!mBaseEGL.makeCurrent()) {
                    loge("Binding buffer eglSrface failed!");
                    eglLifeCallBack.onEglInited(false);
                    return;
                }

                // The pipeline and the lists are built only once the EGL is current. The encode
                // thread is asked to initialise with this thread's context only after mEglInited
                // is set.
                pipeline = new FastImageProcessingPipeline(this);
                mDispalyEGLSurface14s = new ArrayList<>();
                mStopRenderWindows = new ArrayList<>();

                mEglInited = true;

                EGLSurfaceWrap eglContext = mBaseEGL.getEglContext();
                Message eglMsg = Message.obtain(mEncodeThreadHandler, EGL_INIT, eglContext.mEglContext14);
                eglMsg.sendToTarget();

                eglLifeCallBack.onEglInited(true);
                log("Init egl env success!");
                break;
            case EGL_START_RENDER:
                if (mEglRenderStarted) {
                    return;
                }
                executeStartRender();
                // Start is forwarded to the encode thread even if executeStartRender failed,
                // because the encode side checks only its own flags.
                mEncodeThreadHandler.sendEmptyMessage(EGL_START_RENDER);

                log("Egl start rendering! ");
                break;
            case EGL_STOP_RENDER:
                if (!mEglRenderStarted) {
                    return;
                }

                executeStopRender();
                mEncodeThreadHandler.sendEmptyMessage(EGL_STOP_RENDER);
                log("Egl stop rendering!");
                break;
            case EGL_UNINIT:
                // Uninit stops rendering, reports onEglUnInited, destroys the display EGL, and
                // only then asks the encode thread to uninit. unInitEGL14 puts this message at the
                // front of the queue, and frames still queued behind it are ignored once
                // mEglInited is false.
                executeStopRender();

                mEglInited = false;
                eglLifeCallBack.onEglUnInited();

                mBaseEGL.destoryEGL();
                mBaseEGL = null;

                mEncodeThreadHandler.sendEmptyMessage(EGL_UNINIT);
                log("Destory local egl thread success!");
                break;
            case OPENGL_FRAME_RENDERING:
                if (!mEglRenderStarted) {
                    return;
                }

                // Every timer tick draws the pipeline and the display surfaces, but the encode
                // thread gets a frame only when smoothTimestamp returns a positive value. At the
                // default 15 fps with 33 ms ticks, roughly every second tick is forwarded.
                // videoCapFrameEffect measures only the cost of posting to the encode handler.
                VideoStatus.videoCapFrameTimes++;
                long smoothTimestamp = smoothTimestamp();

                renderingBase();

                rendering(false, true, false);

                if (smoothTimestamp > 0) {
                    long time = System.currentTimeMillis();
                    mEncodeThreadHandler.sendEmptyMessage(OPENGL_FRAME_RENDERING);
                    VideoStatus.videoCapFrameEffect = (int) (System.currentTimeMillis() - time);
                }

                break;
            case EGL_RENDERER_EVENT:
                VideoRendererImpl.RendererEvent event = (VideoRendererImpl.RendererEvent) msg.obj;
                eglLifeCallBack.onRendererEvent(event);
                break;
            case EGL_RENDER_RATE:
                int fps = (Integer) msg.obj;
                // Changing the rate clears the smoothTimestamp state. Because last_real_fps is now
                // 0, the next frame resets the baseline at the new rate.
                last_time = 0;
                draw_frame = 0;
                last_real_fps = 0;
                real_fps = fps;
                log("setRenderRate -> set new fps! " + fps);
                break;
            case STOP_RENDER_DISPLAY:
                // A window listed here is skipped by rendering on both threads, but its surface
                // stays in its list until released or until rendering stops.
                mStopRenderWindows.add(msg.obj);
                break;
        }
    }

    /**
     * 渲染图像，为了优化，分离显示和编码线程。
     */
    private void rendering(boolean isEvent, boolean isDisplayThread, boolean isEncoderThread) {
        // isDisplayThread and isEncoderThread choose the surface list and EGL, and each flag is
        // passed only from its own thread. For each surface not in mStopRenderWindows, the EGL is
        // made current on it, the callback draws with isEvent, and the buffers are swapped. The
        // make-current and swap results are only logged, and the timings go into VideoStatus.
        long time;
        if (isDisplayThread) {
            time = System.currentTimeMillis();
            // 渲染所有显示界面。
            VideoStatus.mEglDisplaySurfaceNum = mDispalyEGLSurface14s == null ? 0 : mDispalyEGLSurface14s.size();

            if (mDispalyEGLSurface14s != null && mDispalyEGLSurface14s.size() > 0) {
                for (EGLSurfaceWrap wrap : mDispalyEGLSurface14s) {
                    //跳过此窗口，不再渲染。
                    if (mStopRenderWindows.contains(wrap.window)) {
                        continue;
                    }

                    boolean result = mBaseEGL.makeCurrent(wrap);
                    if (eglLifeCallBack != null)
                        eglLifeCallBack.onDrawFrame(wrap, isEvent);
                    boolean swapBuffers = mBaseEGL.swapBuffers(wrap);
                    logf("Render display surface : " + wrap.window + " | " + result + " | " + swapBuffers);
                }
            }
            VideoStatus.videoCapFrameEffectDisplay = (int) (System.currentTimeMillis() - time);
        }

        if (isEncoderThread) {
            time = System.currentTimeMillis();
            // 渲染所有编码界面。
            VideoStatus.mEglEncodeSurfaceNum = mEncodeEGLSurface14s == null ? 0 : mEncodeEGLSurface14s.size();

            if (mEncodeEGLSurface14s != null && mEncodeEGLSurface14s.size() > 0) {
                for (EGLSurfaceWrap wrap : mEncodeEGLSurface14s) {
                    //跳过此窗口，不再渲染。
                    if (mStopRenderWindows.contains(wrap.window)) {
                        continue;
                    }

                    boolean result = mEncodeBaseEgl.makeCurrent(wrap);
                    if (eglLifeCallBack != null)
                        eglLifeCallBack.onDrawFrame(wrap, isEvent);
                    boolean swapBuffers = mEncodeBaseEgl.swapBuffers(wrap);
                    logf("Render encode surface : " + wrap.window + " | " + result + " | " + swapBuffers);
                }
            }
            VideoStatus.videoCapFrameEffectEncoder = (int) (System.currentTimeMillis() - time);
        }
    }

    private void renderingBase(){
        // The pipeline itself is drawn once per frame, with a null argument, before any
        // per-surface callback runs. The size log needs a non-null display list, which EGL_INIT
        // provides.
        long time = System.currentTimeMillis();
        pipeline.onDrawFrame(null);
        VideoStatus.videoCapFrameEffectBufferSurface = (int) (System.currentTimeMillis() - time);
        logf("Prepare render surface, display : " + mDispalyEGLSurface14s.size());
    }

    private long smoothTimestamp() {
        // Returns the smoothed timestamp in ms when this frame should go to the encoder, or -1 to
        // skip it. The baseline resets and the frame passes when the rate changed or more than
        // 1000 ms went by since the previous call, for example after a pause. Otherwise frame n
        // passes once 1000*n/real_fps ms have elapsed since the baseline. Example at 15 fps: the
        // limit for n=1 is 66, so a call 33 ms in returns -1 and a call 66 ms in passes.
        long cur_ts = System.currentTimeMillis();
        boolean update_fps = (cur_ts - prev_ts > 1000);
        prev_ts = cur_ts;
        if (last_real_fps != real_fps || update_fps) {
            last_real_fps = real_fps;
            last_time = cur_ts;
            draw_frame = 1;
            smooth_ts = cur_ts;
            return smooth_ts;
        } else {
            long time = cur_ts - last_time;
            long target_frames = draw_frame;
            long limit = (long) (1000 * target_frames / real_fps);
            //保证出帧速度不超过设定帧率。
            if ((double) time >= limit) {
                draw_frame++;
                // smooth_ts advances in whole 1000/real_fps steps (66 at 15 fps). If it drifts
                // from the clock by more than 200/real_fps ms (13 at 15 fps), it snaps to the
                // current time. Both are integer divisions.
                smooth_ts += (long) (1000 / real_fps);
                long ajust_ts = (cur_ts - smooth_ts);
                if ((double) Math.abs(ajust_ts) > (200 / real_fps))
                    smooth_ts += ajust_ts;
                return smooth_ts;
            } else {
                return -1;
            }
        }
    }

    private void startGLThread() {
        mTimer = new Timer();
        mTimerTask = new LocalTimerTask(this);
        try {
            // The timer fires immediately and then every 33 ms, about 30 ticks a second, on the
            // Timer's own thread. It never draws anything itself; it only posts frame messages.
            mTimer.scheduleAtFixedRate(mTimerTask, 0L, 33L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the renderer weakly and returns without posting if the renderer or its display handler
     * is gone, or if rendering is paused. A frame message is posted only when none is already
     * queued, so a slow display thread loses ticks instead of building a backlog.
     */
    private static class LocalTimerTask extends TimerTask {

        private int mLastDrawFrameTime;
        private int mDrawFrameTimes; // 每秒帧数计算数据。
        private int mLastDrawFrameTimeStamp;
        private int mLastDrawFrameTimes;
        private final WeakReference<MyEglRendererImpl> outReference;

        LocalTimerTask(MyEglRendererImpl myEglRendererImpl) {
            outReference = new WeakReference<>(myEglRendererImpl);
        }

        void removeRef() {
            outReference.clear();
        }

        @Override
        public void run() {
            MyEglRendererImpl myEglRendererImpl = outReference.get();
            if (myEglRendererImpl == null) {
                // 渲染器已不存在，退出即可
                return;
            }

            Handler handler = myEglRendererImpl.mLocalHandlerThreadHandler;

            if (handler == null) {
                // 线程不存在，退出即可
                return;
            }

            if (myEglRendererImpl.pauseRenderer) {
                return;
            }

            if (!handler.hasMessages(OPENGL_FRAME_RENDERING)) {
                mDrawFrameTimes++;
                // 每隔1s计算一次帧率，由于然后计算与真实1s之间的差值，故而得到更加准确
                long now = System.currentTimeMillis();
                if (mLastDrawFrameTime != 0) {
                    // Elapsed milliseconds are summed tick by tick. Once the sum reaches 1000, the
                    // frames posted since the last report are written as videoCapBeforeFrameRate,
                    // about 30 with 33 ms ticks. Times are cast to int, but both sides of the
                    // subtraction are cast the same way, so short differences stay correct.
                    long timeDiff = (int) now - mLastDrawFrameTime;
                    if (mLastDrawFrameTimeStamp >= 1000) {
                        VideoStatus.videoCapBeforeFrameRate = mDrawFrameTimes - mLastDrawFrameTimes;
                        mLastDrawFrameTimeStamp = 0;
                        mLastDrawFrameTimes = mDrawFrameTimes;
                        mLastDrawFrameTime = (int) now;
                    } else {
                        mLastDrawFrameTimeStamp += timeDiff;
                        mLastDrawFrameTime = (int) now;
                    }
                } else {
                    mLastDrawFrameTime = (int) now;
                }

                handler.sendEmptyMessage(OPENGL_FRAME_RENDERING);
            }
        }
    }

    private void stopGLThread() {
        // Called only from executeStopRender while mEglRenderStarted is true, and that flag is set
        // only after startGLThread created the timer. Clearing the task's reference makes a run
        // that has not yet read the renderer return early.
        mTimer.cancel();
        mTimer.purge();
        mTimer = null;

        mTimerTask.removeRef();
        mTimerTask = null;
    }

    /**
     * 渲染线程。
     */
    private static class LocalHandlerThreadHandler extends Handler {

        /**
         * The weak reference lets destoryEglThread cut off the renderer through removeRef, after
         * which any message still delivered is dropped. mDisplayHandler picks which dispatcher
         * runs.
         */
        private final WeakReference<MyEglRendererImpl> outReference;
        private boolean mDisplayHandler;

        LocalHandlerThreadHandler(Looper looper, MyEglRendererImpl myEglRendererImpl, boolean isDisplayThread) {
            super(looper);
            outReference = new WeakReference<>(myEglRendererImpl);
            mDisplayHandler = isDisplayThread;
        }

        @Override
        public void handleMessage(Message msg) {
            if (outReference.get() == null) {
                // 渲染器已不存在，退出即可
                return;
            }

            if (mDisplayHandler) {
                outReference.get().receiveMessage(msg);
            } else {
                outReference.get().receiveEncodeMessage(msg);
            }
        }

        void removeRef() {
            outReference.clear();
        }
    }

    /**
     * 销毁渲染线程。
     */
    public void destoryEglThread() {
        // Queued messages are removed and the handlers' references cleared before the loopers
        // quit, so nothing left in flight reaches the renderer. The timer is not cancelled here;
        // its task returns once it sees the null handler.
        log("Destory egl thread!");

        mLocalHandlerThreadHandler.removeCallbacksAndMessages(null);
        mLocalHandlerThreadHandler.removeRef();
        mLocalHandlerThreadHandler = null;

        mEncodeThreadHandler.removeCallbacksAndMessages(null);
        mEncodeThreadHandler.removeRef();
        mEncodeThreadHandler = null;

        mHandlerUrgentQueue.dstoryQueue();
        mHandlerUrgentQueue = null;

        mLocalHandlerThread.quit();
        mLocalHandlerThread = null;

        mEncodeThread.quit();
        mEncodeThread = null;
    }

    // | ----------------------- |
    // | ----- 渲染环境控制。 ----- |
    // | ----------------------- |

    /**
     * 对外提供统一的通知消息接口。
     */
    public void handleRendererEvent(VideoRendererImpl.RendererEvent event) {
        if (mLocalHandlerThreadHandler == null)
            return;

        Message msg = Message.obtain(mLocalHandlerThreadHandler, EGL_RENDERER_EVENT, event);
        msg.sendToTarget();
    }

    /**
     * 提供插队的事件方法，Egl事件不支持插队执行。
     */
    public void handleRendererEventUrgent(VideoRendererImpl.RendererEvent event) {
        if (mLocalHandlerThreadHandler == null) {
            return;
        }

        // Goes through HandlerUrgentQueue instead of sending directly; receiveMessage reports
        // completion to the queue for messages whose arg1 is 1.
        Message msg = Message.obtain(mLocalHandlerThreadHandler, EGL_RENDERER_EVENT, event);
        mHandlerUrgentQueue.executeUrgentMsg(mLocalHandlerThreadHandler, msg);
    }

    public void pauseRender() {
        if (mLocalHandlerThreadHandler == null) {
            return;
        }

        MyLog.printStackTrace();
        VideoStatus.mEglRenderStatus = VideoStatus.OpenglESRenderStatus.PAUSE;

        // Pausing only sets the flag the timer task checks: no new frames are posted, while frames
        // already queued still run. EGL state and surfaces are left as they are.
        pauseRenderer = true;
    }

    public void resumeRender() {
        if (mLocalHandlerThreadHandler == null)
            return;

        MyLog.printStackTrace();
        VideoStatus.mEglRenderStatus = VideoStatus.OpenglESRenderStatus.RENDERING;

        pauseRenderer = false;
    }

    public void setRenderRate(int rate) {
        if (mLocalHandlerThreadHandler == null)
            return;
        // The rate is applied on the display thread, so the smoothTimestamp state changes only
        // there.
        Message msg = Message.obtain(mLocalHandlerThreadHandler, EGL_RENDER_RATE, rate);
        msg.sendToTarget();
    }

    /**
     * 初始化渲染环境。
     */
    public void initEGL14(EGLContext context) {
        if (mLocalHandlerThreadHandler == null)
            return;

        // initRenderer makes repeated calls post a single EGL_INIT until unInitEGL14 clears it.
        // The context may be null, in which case none is set in the display EGL's wrap.
        if (initRenderer)
            return;
        initRenderer = true;

        log("Init egl env!");
        Message msg = Message.obtain(mLocalHandlerThreadHandler, EGL_INIT, context);
        msg.sendToTarget();
    }

    /**
     * 销毁渲染环境。
     */
    public void unInitEGL14() {
        if (mLocalHandlerThreadHandler == null)
            return;

        if (!initRenderer)
            return;
        initRenderer = false;

        log("UnInit egl env!");

        Message msg = Message.obtain(mLocalHandlerThreadHandler, EGL_UNINIT);
        // Sent at the front of the queue so it runs before the frames and events already waiting.
        mLocalHandlerThreadHandler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * 启动渲染。
     */
    public void startRendering() {
        if (mLocalHandlerThreadHandler == null)
            return;

        MyLog.printStackTrace();
        // The status is updated at once, before the display thread has handled the start.
        VideoStatus.mEglRenderStatus = VideoStatus.OpenglESRenderStatus.RENDERING;
        mLocalHandlerThreadHandler.sendEmptyMessage(EGL_START_RENDER);
    }

    /**
     * 停止渲染。
     */
    public void stopRendering() {
        if (mLocalHandlerThreadHandler == null) {
            return;
        }

        MyLog.printStackTrace();

        VideoStatus.mEglRenderStatus = VideoStatus.OpenglESRenderStatus.STOP;
        mLocalHandlerThreadHandler.sendEmptyMessage(EGL_STOP_RENDER);
    }

    /**
     * Stopping a window only skips its drawing; its EGL surface is released separately through
     * executeReleaseSurface.
     */
    public void stopRenderWindow(Object window) {
        if (mLocalHandlerThreadHandler == null) {
            return;
        }
        Message msg = Message.obtain(mLocalHandlerThreadHandler, STOP_RENDER_DISPLAY, window);
        msg.sendToTarget();
    }

    // | -------------------------------------- |
    // | ----- 对外暴露的管理渲染Surface接口。 ----- |
    // | -------------------------------------- |

    /**
     * 执行添加EglSurface对象。
     */
    public void executeAddSurface(boolean isDisplay, Object window) {
        // Runs directly on the calling thread rather than through a handler, and makes the chosen
        // EGL current there. If that fails it throws.
        EGLSurfaceWrap surfaceWrap;

        BaseEGL workEgl = isDisplay ? mBaseEGL : mEncodeBaseEgl;

        if (!workEgl.makeCurrent()) {
            throw new RuntimeException("Executing add eglSurface, Binding buffer eglSrface failed!");
        }

        // A ready-made surface from either EGL API is wrapped as it is. Any other object is turned
        // into a window surface by the chosen EGL, and a null result is reported through
        // onAddSurfaceWindowFailed.
        if (window instanceof EGLSurface) {
            surfaceWrap = new EGLSurfaceWrap();
            surfaceWrap.eglSurface14 = (EGLSurface) window;
            surfaceWrap.window = window;
        } else if (window instanceof javax.microedition.khronos.egl.EGLSurface) {
            surfaceWrap = new EGLSurfaceWrap();
            surfaceWrap.eglSurface11 = (javax.microedition.khronos.egl.EGLSurface) window;
            surfaceWrap.window = window;
        } else {
            surfaceWrap = workEgl.createWindowEGLSurface(window);
            if (surfaceWrap == null) {
                eglLifeCallBack.onAddSurfaceWindowFailed(window);
                loge("Update eglSurface failed! " + isDisplay + " | window : " + window);
                return;
            }
        }

        // If the target list does not exist yet, the surface is still created but not stored, so
        // rendering never draws it.
        if (isDisplay) {
            if (mDispalyEGLSurface14s != null)
                mDispalyEGLSurface14s.add(surfaceWrap);
            log("Update eglSurface, add display eglSurface : " + surfaceWrap.toString() + " | src obj : " + window
                    + " | size : " + (mDispalyEGLSurface14s == null ? "null" : mDispalyEGLSurface14s.size()));
        } else {
            if (mEncodeEGLSurface14s != null)
                mEncodeEGLSurface14s.add(surfaceWrap);
            log("Update eglSurface, add encode eglSurface : " + surfaceWrap.toString() + " | src obj : " + window
                    + " | size : " + (mEncodeEGLSurface14s == null ? "null" : mEncodeEGLSurface14s.size()));
        }
    }

    /**
     * 执行销毁EglSurface对象。
     */
    public void executeReleaseSurface(boolean isDisplay, Object window) {

        // Only the first wrap whose window equals the given object is removed and destroyed. For
        // an unknown window or an empty list, nothing happens beyond the make-current call.
        BaseEGL workEgl = isDisplay ? mBaseEGL : mEncodeBaseEgl;

        if (!workEgl.makeCurrent()) {
            throw new RuntimeException("Executing release eglSurface, Binding buffer eglSrface failed!");
        }

        List<EGLSurfaceWrap> surfaceWraps = isDisplay ? mDispalyEGLSurface14s : mEncodeEGLSurface14s;
        if (surfaceWraps == null || surfaceWraps.size() <= 0)
            return;

        int position = -1;
        int index = 0;
        for (EGLSurfaceWrap surfaceWrap : surfaceWraps) {
            if (surfaceWrap.window.equals(window)) {
                position = index;
                break;
            }
            index++;
        }

        if (position != -1) {
            EGLSurfaceWrap remove = surfaceWraps.remove(position);
            boolean result = workEgl.destoryEGLSurface(remove);
            log("Update eglSurface, release eglSurface result: " + result +
                    " | wrap : " + remove + " surface size : " + surfaceWraps.size());
        }
    }

    // | ----------------------- |
    // | ----- 渲染具体实现。 ----- |
    // | ----------------------- |

    @Override
    public void onDrawFrameFailed(int error) {
        // stopRendering only posts EGL_STOP_RENDER, so the actual stop happens later on the
        // display thread rather than inside this call.
        stopRendering();
        loge("Pipeline drawing failed! error : " + error);
        eglLifeCallBack.onDrawFrameFailed(error);
    }

    /**
     * Init, uninit, start, stop and event callbacks are called on the display thread. onDrawFrame
     * runs on whichever thread renders that surface, and onAddSurfaceWindowFailed runs on the
     * caller of executeAddSurface.
     */
    public interface EglLifeCallBack {

        void onEglInited(boolean result);

        void onEglUnInited();

        void onAddSurfaceWindowFailed(Object window);

        //每次渲染执行此回调
        void onDrawFrame(EGLSurfaceWrap wrap, boolean isEvent);

        void onDrawFrameFailed(int error);

        //启动软编或者硬编的相关操作
        void onRendererStarted(FastImageProcessingPipeline pipeline);

        //停止软编或者硬编的相关操作
        void onRendererStopped();

        void onRendererEvent(VideoRendererImpl.RendererEvent msg);
    }
}
