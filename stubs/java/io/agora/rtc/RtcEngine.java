// Stand-in for Agora RTC SDK 3.4 (io.agora.rtc.RtcEngine): the called members; keeps the channel state and calls the handler back (the real engine runs in native libraries)
package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;

/**
 * Only this device is in a channel, so no remote user ever joins. Nothing is captured from a
 * microphone here: the local user's reported volume is that of the audio file mixed into its
 * stream while it is a broadcaster.
 */
public class RtcEngine {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int AUDIO_MIXING_STATE_PLAYING = 710;
    public static final int AUDIO_MIXING_STATE_PAUSED = 711;
    public static final int AUDIO_MIXING_STATE_STOPPED = 713;
    public static final int AUDIO_MIXING_STATE_FAILED = 714;
    public static final int AUDIO_MIXING_REASON_CAN_NOT_OPEN = 701;
    public static final int AUDIO_MIXING_REASON_STARTED_BY_USER = 720;
    public static final int AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED = 723;
    public static final int AUDIO_MIXING_REASON_STOPPED_BY_USER = 724;
    public static final int AUDIO_MIXING_REASON_PAUSED_BY_USER = 725;
    public static final int AUDIO_MIXING_REASON_RESUMED_BY_USER = 726;
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_REFUSED = -5;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    private static RtcEngine instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler eventHandler;
    private String channel;
    private int uid;
    private long joinTime;
    private int channelProfile;
    private int clientRole = CLIENT_ROLE_AUDIENCE;
    private int recordingVolume = 100;
    private int playbackVolume = 100;
    private int mixingVolume = 100;
    private int mixingPlayoutVolume = 100;
    private int indicationInterval;
    private String logFile;
    private int logFilter;

    private String mixingPath;
    private int mixingDuration;
    private long mixingStartedAt;
    private int mixingPosition;
    private boolean mixingPaused;
    private final Runnable mixingEnd = () -> {
        stopMixing();
        mixingState(AUDIO_MIXING_STATE_STOPPED, AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED);
    };
    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            if (channel == null || indicationInterval <= 0) {
                return;
            }
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            local.uid = 0;
            local.channelId = channel;
            boolean sending = clientRole == CLIENT_ROLE_BROADCASTER && recordingVolume > 0;
            // The volume is fixed by the mixing volume, not measured from sound. For example,
            // mixingVolume 100 gives 255 and 50 gives 127, within the SDK's 0 to 255 range.
            local.volume = sending && mixingPath != null && !mixingPaused ? mixingVolume * 255 / 100 : 0;
            local.vad = 0;
            eventHandler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, local.volume);
            handler.postDelayed(this, indicationInterval);
        }
    };

    private RtcEngine(IRtcEngineEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public int setLogFile(String filePath) {
        logFile = filePath;
        return 0;
    }

    public int setLogFilter(int filter) {
        logFilter = filter;
        return 0;
    }

    public int setChannelProfile(int profile) {
        if (channel != null) {
            return ERR_REFUSED;
        }
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        if (role != CLIENT_ROLE_BROADCASTER && role != CLIENT_ROLE_AUDIENCE) {
            return ERR_INVALID_ARGUMENT;
        }
        int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) {
            handler.post(() -> eventHandler.onClientRoleChanged(old, role));
        }
        return 0;
    }

    /**
     * Both arguments are ignored and 0 is returned, unlike the SDK, which sets the audio quality
     * and scenario.
     */
    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    /**
     * The smooth and reportVad arguments are ignored, so vad is always reported as 0, unlike the
     * SDK, which reports voice activity for the local user when reportVad is true.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        indicationInterval = interval;
        handler.removeCallbacks(volumeTick);
        if (channel != null && interval > 0) {
            handler.postDelayed(volumeTick, interval);
        }
        return 0;
    }

    /**
     * The token is never checked and no server is contacted. An optionalUid of 0 is reported back
     * as 0, whereas the SDK assigns a uid and reports that instead.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (TextUtils.isEmpty(channelName)) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        uid = optionalUid;
        joinTime = SystemClock.elapsedRealtime();
        handler.post(() -> eventHandler.onJoinChannelSuccess(channelName, optionalUid,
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
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinTime) / 1000);
        stats.users = 1;
        channel = null;
        handler.removeCallbacks(volumeTick);
        stopMixing();
        handler.post(() -> eventHandler.onLeaveChannel(stats));
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        mixingPlayoutVolume = volume;
        return 0;
    }

    /**
     * Only stored, since nothing is played on this device, unlike the SDK, which changes the local
     * playback of the mixed file.
     */
    public int adjustAudioMixingPlayoutVolume(int volume) {
        mixingPlayoutVolume = volume;
        return 0;
    }

    /**
     * A file whose length can't be read can't be opened: that is reported as a failed mixing.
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
            mixingState(AUDIO_MIXING_STATE_FAILED, AUDIO_MIXING_REASON_CAN_NOT_OPEN);
            return 0;
        }
        mixingPath = filePath;
        // A cycle of -1 plays the file once here, unlike the SDK, which loops without end. For
        // example, a 4000 ms file with cycle 3 gives 12000, and getAudioMixingDuration returns
        // 12000 rather than the SDK's length of a single file.
        mixingDuration = duration * Math.max(cycle, 1);
        mixingPosition = 0;
        mixingPaused = false;
        mixingStartedAt = SystemClock.elapsedRealtime();
        handler.postDelayed(mixingEnd, mixingDuration);
        mixingState(AUDIO_MIXING_STATE_PLAYING, AUDIO_MIXING_REASON_STARTED_BY_USER);
        return 0;
    }

    public int stopAudioMixing() {
        if (mixingPath != null) {
            stopMixing();
            mixingState(AUDIO_MIXING_STATE_STOPPED, AUDIO_MIXING_REASON_STOPPED_BY_USER);
        }
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingPath != null && !mixingPaused) {
            mixingPosition = getAudioMixingCurrentPosition();
            mixingPaused = true;
            handler.removeCallbacks(mixingEnd);
            mixingState(AUDIO_MIXING_STATE_PAUSED, AUDIO_MIXING_REASON_PAUSED_BY_USER);
        }
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingPath != null && mixingPaused) {
            mixingPaused = false;
            mixingStartedAt = SystemClock.elapsedRealtime() - mixingPosition;
            handler.postDelayed(mixingEnd, mixingDuration - mixingPosition);
            mixingState(AUDIO_MIXING_STATE_PLAYING, AUDIO_MIXING_REASON_RESUMED_BY_USER);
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

    private void stopMixing() {
        handler.removeCallbacks(mixingEnd);
        mixingPath = null;
        mixingPaused = false;
    }

    private void mixingState(int state, int reason) {
        handler.post(() -> eventHandler.onAudioMixingStateChanged(state, reason));
    }
}
