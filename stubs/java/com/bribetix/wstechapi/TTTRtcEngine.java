// Stand-in for the TTT voice SDK: com.bribetix.wstechapi.TTTRtcEngine (called members; keeps the channel state and calls the handler back)
package com.bribetix.wstechapi;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bribetix.expansion.bean.RtcStats;

import java.io.File;

/**
 * Only this device is in a channel, so no remote user ever joins. Nothing is captured from a
 * microphone here: the local user's reported level is that of the audio file mixed into its
 * stream while it speaks (anchor or broadcaster, not muted).
 */
public class TTTRtcEngine {
    public static final int CLIENT_ROLE_ANCHOR = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 2;
    public static final int CLIENT_ROLE_AUDIENCE = 3;
    private static final int ERROR_INVALID = -1;
    private static final int ERROR_IN_CHANNEL = -2;

    private static TTTRtcEngine instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TTTRtcEngineEventHandler eventHandler;
    private String channel;
    private long uid;
    private long joinTime;
    private int channelProfile;
    private int clientRole = CLIENT_ROLE_AUDIENCE;
    private boolean localMuted;
    private boolean remoteMuted;
    private int mixingVolume = 100;
    private int mixingPlayoutVolume = 100;
    private int indicationInterval;
    private String logFile;

    private String mixingPath;
    private int mixingDuration;
    private long mixingStartedAt;
    private int mixingPosition;
    private boolean mixingPaused;
    private final Runnable mixingEnd = this::mixingFinished;
    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            if (channel == null || indicationInterval <= 0) {
                return;
            }
            boolean speaking = clientRole != CLIENT_ROLE_AUDIENCE && !localMuted;
            // The level is not measured here but derived from the mixing volume, where the SDK
            // reports the captured audio level: volume 100 gives level 9 and full range 9 * 32767
            // / 9 = 32767, and volume 50 gives 4 and 14563.
            int level = speaking && mixingPath != null && !mixingPaused ? mixingVolume * 9 / 100 : 0;
            eventHandler.onAudioVolumeIndication(uid, level, level * 32767 / 9);
            handler.postDelayed(this, indicationInterval);
        }
    };

    private TTTRtcEngine(TTTRtcEngineEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public static synchronized TTTRtcEngine create(Context context, String appId, TTTRtcEngineEventHandler handler) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return null;
        }
        if (instance == null) {
            instance = new TTTRtcEngine(handler);
        }
        return instance;
    }

    public static synchronized TTTRtcEngine getInstance() {
        return instance;
    }

    /**
     * The path is only kept in this stub and nothing is ever written to it, whereas the SDK writes
     * its log to this file.
     */
    public int setLogFile(String filePath) {
        logFile = filePath;
        return 0;
    }

    public int setChannelProfile(int profile) {
        if (channel != null) {
            return ERROR_IN_CHANNEL;
        }
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        if (role < CLIENT_ROLE_ANCHOR || role > CLIENT_ROLE_AUDIENCE) {
            return ERROR_INVALID;
        }
        clientRole = role;
        return 0;
    }

    /**
     * This stub ignores all three arguments, whereas the SDK applies the preferred codec and
     * bitrate.
     */
    public int setPreferAudioCodec(int codec, int bitrate, int channels) {
        return 0;
    }

    /**
     * smooth is ignored in this stub.
     */
    public int enableAudioVolumeIndication(int interval, int smooth) {
        indicationInterval = interval;
        handler.removeCallbacks(volumeTick);
        if (channel != null && interval > 0) {
            handler.postDelayed(volumeTick, interval);
        }
        return 0;
    }

    /**
     * This stub contacts no server and ignores the token; onJoinChannelSuccess is posted to the
     * main thread.
     */
    public int joinChannel(String token, String channelName, long userId) {
        if (TextUtils.isEmpty(channelName)) {
            return ERROR_INVALID;
        }
        if (channel != null) {
            return ERROR_IN_CHANNEL;
        }
        channel = channelName;
        uid = userId;
        joinTime = SystemClock.elapsedRealtime();
        handler.post(() -> eventHandler.onJoinChannelSuccess(channelName, userId,
                (int) (SystemClock.elapsedRealtime() - joinTime)));
        if (indicationInterval > 0) {
            handler.postDelayed(volumeTick, indicationInterval);
        }
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        RtcStats stats = new RtcStats((int) ((SystemClock.elapsedRealtime() - joinTime) / 1000));
        channel = null;
        handler.removeCallbacks(volumeTick);
        stopMixing();
        handler.post(() -> eventHandler.onLeaveChannel(stats));
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteMuted = muted;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        mixingPlayoutVolume = volume;
        return 0;
    }

    /**
     * A file whose length can't be read can't be opened, and nothing starts.
     */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        stopMixing();
        int duration = 0;
        if (filePath != null && new File(filePath).isFile()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(filePath);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = value == null ? 0 : Integer.parseInt(value);
            } catch (RuntimeException e) {
                duration = 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        if (duration <= 0) {
            return ERROR_INVALID;
        }
        mixingPath = filePath;
        // This stub plays no sound and ignores loopback and replace; only a timer runs, so a 3000
        // ms file with cycle 2 calls onAudioMixingPlayFinish after 6000 ms.
        mixingDuration = duration * Math.max(cycle, 1);
        mixingPosition = 0;
        mixingPaused = false;
        mixingStartedAt = SystemClock.elapsedRealtime();
        handler.postDelayed(mixingEnd, mixingDuration);
        return 0;
    }

    public int stopAudioMixing() {
        stopMixing();
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingPath != null && !mixingPaused) {
            mixingPosition = getAudioMixingCurrentPosition();
            mixingPaused = true;
            handler.removeCallbacks(mixingEnd);
        }
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingPath != null && mixingPaused) {
            mixingPaused = false;
            mixingStartedAt = SystemClock.elapsedRealtime() - mixingPosition;
            handler.postDelayed(mixingEnd, mixingDuration - mixingPosition);
        }
        return 0;
    }

    public int getAudioMixingDuration() {
        return mixingPath == null ? 0 : mixingDuration;
    }

    public int getAudioMixingCurrentPosition() {
        if (mixingPath == null) {
            return 0;
        }
        if (mixingPaused) {
            return mixingPosition;
        }
        return (int) Math.min(SystemClock.elapsedRealtime() - mixingStartedAt, mixingDuration);
    }

    private void mixingFinished() {
        stopMixing();
        eventHandler.onAudioMixingPlayFinish();
    }

    private void stopMixing() {
        handler.removeCallbacks(mixingEnd);
        mixingPath = null;
        mixingPaused = false;
    }
}
