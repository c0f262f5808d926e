/*
 * Wraps the NIM AudioRecorder as one process-wide instance that records AAC voice clips and hands
 * finished recordings to a caller's callback. The calls must come in order: init stores the
 * Context, initAudioRecord creates the recorder with the singleton as its IAudioRecordCallback,
 * and then onStartAudioRecord and onEndAudioRecord bracket one recording. The recorder reports
 * back through the overridden callbacks. Success goes to the most recently registered
 * VoiceRecorderCallBack, while failure, cancel and time-limit events only show a toast through the
 * stored context.
 */
package cn.com.lanvano.integration.im.voice;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import cn.com.lanvano.utils.PermissionUtils;
import cn.com.lanvano.utils.ToastCompat;

import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;

import java.io.File;

public class VoiceRecorder implements IAudioRecordCallback {

    private static Context context;//设置全局context 在初始化VoiceRecorder的时候你进行设置  如 VoiceRecorder.init(this)
    public static VoiceRecorder voiceRecorder;//语音录制对象
    public static AudioRecorder audioMessageHelper;//语音录制工具

    public VoiceRecorderCallBack voiceRecorderCallBack;//结果回调接口

    /**
     * 初始化VoiceRecorder
     */
    public static void init(Context context) {
        VoiceRecorder.context = context;
    }

    /**
     * 获取VoiceRecorder实例
     */
    public static VoiceRecorder getInstance() {
        if (voiceRecorder == null) {
            voiceRecorder = new VoiceRecorder();
        }
        return voiceRecorder;
    }

    /**
     * 初始化语音录制
     */
    public static void initAudioRecord() {
        if (audioMessageHelper == null) {
            // The third argument is the duration limit that leads the recorder to call
            // onRecordReachedMaxTime.
            audioMessageHelper = new AudioRecorder(context, RecordType.AAC, 120, getInstance());
        }
    }

    /**
     * 开始语音录制
     *
     * @param voiceRecorderCallBack 回掉结果监听者
     */
    public static void onStartAudioRecord(Activity activity, VoiceRecorderCallBack voiceRecorderCallBack) {
        // Recording starts only if all three permissions are already granted; otherwise nothing
        // happens and no callback is stored, so the caller gets no signal.
        if (
                PermissionUtils.haveAllPermissions(activity, new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                })) {
            // The callback is stored on the singleton and replaces any earlier one, so only the
            // latest caller receives onRecordSuccess.
            VoiceRecorder.getInstance().voiceRecorderCallBack = voiceRecorderCallBack;
            //长按屏幕常亮
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // audioMessageHelper must already exist through initAudioRecord, or this throws
            // NullPointerException.
            audioMessageHelper.startRecord();
        }
    }

    /**
     * 结束语音录制
     */
    public static void onEndAudioRecord(Activity activity, boolean isCancel) {

        // A value of 0 with mask FLAG_KEEP_SCREEN_ON clears only that flag, which undoes the step
        // taken at start.
        activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // isCancel is passed through to decide whether the recording is completed or cancelled.
        audioMessageHelper.completeRecord(isCancel);
    }

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {

    }

    @Override
    public void onRecordSuccess(File audioFile, long length, RecordType recordType) {
        if (voiceRecorderCallBack != null) {
            voiceRecorderCallBack.onRecordSuccess(audioFile, length);
        }
    }

    @Override
    public void onRecordFail() {
        ToastCompat.makeText(context, "录音失败");
    }

    @Override
    public void onRecordCancel() {
        ToastCompat.makeText(context, "录音取消");
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        // Integer division drops the remainder: for example, 120000 shows as 120s and 1500 as 1s.
        ToastCompat.makeText(context, String.format("录音已达到最大时间：%ds", maxTime / 1000));

    }

    public interface VoiceRecorderCallBack {
        /**
         * @param audioFile 录制完成返回生成的音频文件
         * @param length    音频文件时长
         */
        void onRecordSuccess(File audioFile, long length);
    }
}
