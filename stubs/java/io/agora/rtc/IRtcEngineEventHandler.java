// Stand-in for Agora RTC SDK 3.4 (io.agora.rtc.IRtcEngineEventHandler): the callbacks this app overrides
package io.agora.rtc;

/**
 * Only the callbacks and fields listed here exist in this stub; the SDK's IRtcEngineEventHandler
 * declares many more of both.
 */
public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    /**
     * Only two fields are kept here; the SDK's RtcStats also reports byte counts, bitrates and CPU
     * usage.
     */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onAudioMixingStateChanged(int state, int reason) {
    }

    public void onAudioEffectFinished(int soundId) {
    }
}
