/*
 * Receives callbacks from the TTT RTC engine, logs them under one Timber tag, and turns a few of
 * them into EventBus posts and room-state updates. Joining a channel sets the RoomManager voice
 * status to 2 and posts JoinChannelSuccess. Leaving sets it to 0 and posts 2 tagged
 * on_change_room. The end of audio mixing and volume readings are forwarded as events. The other
 * callbacks only log or do nothing, so subscribers hear of nothing else.
 */
package cn.com.lanvano.integration.ttech;

import android.content.Context;

import cn.com.lanvano.integration.agora.event.AudioMixingStateChanged;
import cn.com.lanvano.integration.agora.event.JoinChannelSuccess;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.integration.ttech.event.TTTAudioVolumeIndication;

import com.bribetix.expansion.bean.LocalAudioStats;
import com.bribetix.expansion.bean.LocalVideoStats;
import com.bribetix.expansion.bean.RemoteAudioStats;
import com.bribetix.expansion.bean.RemoteVideoStats;
import com.bribetix.expansion.bean.RtcStats;
import com.bribetix.wstechapi.TTTRtcEngineEventHandler;

import timber.log.Timber;

import org.simple.eventbus.EventBus;

public class ExTTTRtcEngineEventHandler extends TTTRtcEngineEventHandler {


    public static final String TAG = "TTTRtcEngineEvent";
    private Context mContext;

    public ExTTTRtcEngineEventHandler(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAudioEffectFinished(int soundID) {
        // Only this callback and onAudioMixingPlayFinish call super; the other overrides replace
        // the base behaviour entirely.
        super.onAudioEffectFinished(soundID);
        Timber.tag(TAG).i("onAudioEffectFinished soundID = %s", soundID);
    }

    @Override
    public void onAudioMixingPlayFinish() {
        super.onAudioMixingPlayFinish();
        Timber.tag(TAG).d("onAudioMixingPlayFinish()");
        // Posts the event class from the agora package, with the values 713 and 0, so subscribers
        // of that event type receive the end of mixing from this engine too.
        EventBus.getDefault().post(new AudioMixingStateChanged(713, 0));
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        Timber.tag(TAG).i("onAudioRouteChanged.... routing : " + routing);
    }

    @Override
    public void onAudioVolumeIndication(long nUserID, int audioLevel, int audioLevelFullRange) {
        Timber.tag(TAG).i("onAudioVolumeIndication nUserID = %s, audioLevel= %d",nUserID,audioLevel);
        // Forwards the user id and audioLevel only; audioLevelFullRange is dropped.
        EventBus.getDefault().post(new TTTAudioVolumeIndication(nUserID,audioLevel));
    }

    @Override
    public void onCameraConnectError(int errorType) {
        Timber.tag(TAG).i("onCameraConnectError... errorType : " + errorType);
    }

    @Override
    public void onError(int errorType) {
        Timber.tag(TAG).e("onError.... errorType ： " + errorType);
    }

    @Override
    public void onFirstRemoteVideoFrame(long userid, int width, int height, int elapsed) {
        Timber.tag(TAG).i("onFirstRemoteVideoFrame.... uid ： " + userid + " | width : " + width + " | height : " + height);
    }

    @Override
    public void onJoinChannelSuccess(String channel, long userid, int elapsed) {
        Timber.tag(TAG).i("onJoinChannelSuccess.... channel ： " + channel + " | uid : " + userid);
        // The status is set before the event is posted, so it is already updated by the time any
        // subscriber runs.
        RoomManager.getInstance().setYuyinStatus(2);
        // The cast keeps only the low 32 bits of userid; for example, 4294967297 becomes 1.
        EventBus.getDefault().post(new JoinChannelSuccess(channel,(int)userid,elapsed));
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        Timber.tag(TAG).i("onLeaveChannel... setYuyinStatus = %d",0);
        RoomManager.getInstance().setYuyinStatus(0);
        // Posts the integer 2 under the tag on_change_room, which reaches only subscribers
        // registered for that tag.
        EventBus.getDefault().post(2, "on_change_room");
    }

    /**
     * The four stats callbacks have empty bodies and do not call super, so nothing is logged or
     * forwarded for them.
     */
    @Override
    public void onLocalAudioStats(LocalAudioStats stats) {
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    @Override
    public void onReconnectServerFailed() {
        Timber.tag(TAG).i("onReconnectServerFailed.... ");
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    @Override
    public void onSetSEI(String s) {
        Timber.tag(TAG).i("onSei.... sei : " + s);
    }

    @Override
    public void onUserJoined(long uid, int identity, int roomuserid) {
        Timber.tag(TAG).i("onUserJoined.... uid ： " + uid + " | identity : " + identity);
    }

    @Override
    public void onUserKicked(long uid, int reason) {
        Timber.tag(TAG).i("onUserKicked.... uid ： " + uid + "reason : " + reason);
    }

    @Override
    public void onUserMuteAudio(long uid, boolean muted) {
        Timber.tag(TAG).i("OnRemoteAudioMuted.... uid : " + uid + " | muted : " + muted);
    }

    @Override
    public void onUserOffline(long uid, int reason) {
        Timber.tag(TAG).i("onUserOffline.... uid ： " + uid + " | reason : " + reason);
    }


}
