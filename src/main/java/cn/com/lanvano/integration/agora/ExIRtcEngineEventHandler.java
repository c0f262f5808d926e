/*
 * Receives RTC engine callbacks, logs each under one tag, and forwards some of them to the rest of
 * the app. Mixing-state, volume, join, user-joined and user-offline callbacks are wrapped in event
 * objects and posted on the default EventBus. Join and leave also set a status value on the
 * RoomManager singleton before posting. Errors, warnings, role changes, rejoins and finished
 * effects are only logged.
 */
package cn.com.lanvano.integration.agora;

import cn.com.lanvano.integration.agora.event.AudioMixingStateChanged;
import cn.com.lanvano.integration.agora.event.AudioVolumeIndication;
import cn.com.lanvano.integration.agora.event.JoinChannelSuccess;
import cn.com.lanvano.integration.agora.event.UserJoined;
import cn.com.lanvano.integration.agora.event.UserOffline;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.utils.GsonUtil;

import timber.log.Timber;

import io.agora.rtc.IRtcEngineEventHandler;

import org.simple.eventbus.EventBus;

public class ExIRtcEngineEventHandler extends IRtcEngineEventHandler {
    @Override
    public void onAudioEffectFinished(int soundId) {
        Timber.tag("ExIRtcEngineEvent").d("onAudioEffectFinished() soundId=%d", soundId);
    }

    @Override
    public void onAudioMixingStateChanged(int state, int errorCode) {
        Timber.tag("ExIRtcEngineEvent").d("onAudioMixingStateChanged() state=%d ; errorCode=%d", state, errorCode);
        EventBus.getDefault().post(new AudioMixingStateChanged(state, errorCode));
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        // Not logged, unlike the other forwarded callbacks; the speakers array reference is passed
        // on as received.
        EventBus.getDefault().post(new AudioVolumeIndication(speakers, totalVolume));
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        super.onClientRoleChanged(oldRole, newRole);
        Timber.tag("ExIRtcEngineEvent").d("onClientRoleChanged() oldRole=%d ; newRole=%d", oldRole, newRole);
    }

    @Override
    public void onError(int err) {
        Timber.tag("ExIRtcEngineEvent").e("onError() err=%d", err);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Timber.tag("ExIRtcEngineEvent").d("onJoinChannelSuccess() channel=%s ; uid=%d ; elapsed=%d", channel, uid, elapsed);
        // The status is set before the event is posted, so the new value is already in place when
        // subscribers are notified.
        RoomManager.getInstance().setYuyinStatus(2);
        EventBus.getDefault().post(new JoinChannelSuccess(channel, uid, elapsed));
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        Timber.tag("ExIRtcEngineEvent").d("onLeaveChannel() RtcStats=%s", GsonUtil.getJson(stats));
        // Leaving resets the status to 0 and posts the integer 1 under the tag on_change_room
        // instead of an event object, so subscribers must listen on that tag.
        RoomManager.getInstance().setYuyinStatus(0);
        EventBus.getDefault().post(1, "on_change_room");
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        Timber.tag("ExIRtcEngineEvent").d("onRejoinChannelSuccess() channel=%s ; uid=%d ; elapsed=%d", channel, uid, elapsed);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Timber.tag("ExIRtcEngineEvent").d("onUserJoined()  uid=%d ; elapsed=%d", uid, elapsed);
        EventBus.getDefault().post(new UserJoined(uid, elapsed));
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Timber.tag("ExIRtcEngineEvent").d("onUserOffline() uid=%d ; reason=%d", uid, reason);
        EventBus.getDefault().post(new UserOffline(uid, reason));
    }

    @Override
    public void onWarning(int warn) {
        Timber.tag("ExIRtcEngineEvent").w("onWarning() warn=%d", warn);
    }
}
