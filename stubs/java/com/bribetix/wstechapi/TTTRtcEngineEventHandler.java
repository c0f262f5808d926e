// Stand-in for the TTT voice SDK: com.bribetix.wstechapi.TTTRtcEngineEventHandler (the callbacks this app overrides)
package com.bribetix.wstechapi;

import com.bribetix.expansion.bean.LocalAudioStats;
import com.bribetix.expansion.bean.LocalVideoStats;
import com.bribetix.expansion.bean.RemoteAudioStats;
import com.bribetix.expansion.bean.RemoteVideoStats;
import com.bribetix.expansion.bean.RtcStats;

/**
 * Of these callbacks, the stub engine in this document calls only onJoinChannelSuccess,
 * onLeaveChannel, onAudioVolumeIndication and onAudioMixingPlayFinish.
 */
public abstract class TTTRtcEngineEventHandler {
    public void onError(int errorType) {
    }

    public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(long uid, int identity, int roomUserId) {
    }

    public void onUserOffline(long uid, int reason) {
    }

    public void onUserKicked(long uid, int reason) {
    }

    public void onUserMuteAudio(long uid, boolean muted) {
    }

    public void onReconnectServerFailed() {
    }

    public void onAudioVolumeIndication(long uid, int audioLevel, int audioLevelFullRange) {
    }

    public void onAudioMixingPlayFinish() {
    }

    public void onAudioEffectFinished(int soundId) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onCameraConnectError(int errorType) {
    }

    public void onFirstRemoteVideoFrame(long uid, int width, int height, int elapsed) {
    }

    public void onLocalAudioStats(LocalAudioStats stats) {
    }

    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onSetSEI(String sei) {
    }
}
