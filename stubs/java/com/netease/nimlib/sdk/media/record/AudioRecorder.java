// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.media.record.AudioRecorder (records with Android's MediaRecorder)
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDurationSeconds;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDurationSeconds = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        callback.onRecordReady();
        File dir = new File(context.getCacheDir(), "audio");
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + recordType.getFileSuffix());
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (recordType == RecordType.AAC) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            }
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setMaxDuration(maxDurationSeconds * 1000);
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    callback.onRecordReachedMaxTime(maxDurationSeconds * 1000);
                    // The stub ends the recording itself at the limit; with the SDK, the app ends
                    // it after this callback.
                    handler.post(() -> completeRecord(false));
                }
            });
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
            callback.onRecordStart(file, recordType);
        } catch (Exception e) {
            release();
            callback.onRecordFail();
        }
    }

    public void completeRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        long length = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        release();
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else if (!stopped || length <= 0) {
            file.delete();
            callback.onRecordFail();
        } else {
            callback.onRecordSuccess(file, length, recordType);
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
