/*
 * Controls background music mixed into a voice room's audio and tracks its play state. Every
 * playback call goes to one of two RTC engines from RoomManager: the TTT engine when
 * getYuyinType() is 2, and the Agora engine otherwise. A status field moves between init, playing
 * and paused, and each control method acts only from the state it expects. The music list is
 * cached as JSON in shared preferences under the key "music".
 */
package cn.com.lanvano.integration.im.music;

import android.text.TextUtils;

import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.model.bean.music.Music;
import cn.com.lanvano.mvp.model.bean.music.MusicList;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.SharedPreferenceUtil;

import java.util.List;

public class MusicManager {
    public static final int STATUS_INIT = 0;
    public static final int STATUS_PLAYING = 1;
    public static final int STATUS_PAUSE = 2;

    public int current;
    /**
     * Starts at 20 and is overwritten by adjustAudioMixingVolume even when nothing is playing.
     */
    public int volume = 20;

    private static MusicManager instance;

    private int status = 0;

    private boolean isPLaySound;

    public static MusicManager getInstance() {
        if (instance == null) {
            instance = new MusicManager();
        }
        return instance;
    }

    public boolean isInit() {
        return status == STATUS_INIT;
    }

    public void startAudioMixing(String path) {
        if (RoomManager.getInstance().getYuyinType() == 2) {
            // Both engines get the same arguments: the path, two false flags and 1. Status becomes
            // playing in any prior state, without checking the engine's result.
            RoomManager.getInstance().getTttRtcEngine().startAudioMixing(path, false, false, 1);
            // Each start sets the engine volume to a fixed 20, not to the stored volume field.
            RoomManager.getInstance().getTttRtcEngine().adjustAudioMixingVolume(20);
        } else {
            RoomManager.getInstance().getAgoraRtcEngine().startAudioMixing(path, false, false, 1);
            RoomManager.getInstance().getAgoraRtcEngine().adjustAudioMixingVolume(20);
        }

        status = STATUS_PLAYING;
    }

    public boolean isPlaying() {
        return status == STATUS_PLAYING;
    }

    public boolean isPaused() {
        return status == STATUS_PAUSE;
    }

    public void stopAudioMixing() {
        // A stop in init state is not sent to the engine. From playing or paused, the engine is
        // stopped and status returns to init.
        if (!isInit()) {
            if (RoomManager.getInstance().getYuyinType() == 2) {
                RoomManager.getInstance().getTttRtcEngine().stopAudioMixing();
            } else {
                RoomManager.getInstance().getAgoraRtcEngine().stopAudioMixing();
            }
            status = STATUS_INIT;
        }
    }

    public void pauseAudioMixing() {
        // Only a playing track can be paused; in init or paused state the call does nothing.
        if (isPlaying()) {
            if (RoomManager.getInstance().getYuyinType() == 2) {
                RoomManager.getInstance().getTttRtcEngine().pauseAudioMixing();
            } else {
                RoomManager.getInstance().getAgoraRtcEngine().pauseAudioMixing();
            }
            status = STATUS_PAUSE;
        }
    }

    public void resumeAudioMixing() {
        // Only a paused track resumes, so a call in init state cannot start playback.
        if (isPaused()) {
            if (RoomManager.getInstance().getYuyinType() == 2) {
                RoomManager.getInstance().getTttRtcEngine().resumeAudioMixing();
            } else {
                RoomManager.getInstance().getAgoraRtcEngine().resumeAudioMixing();
            }
            status = STATUS_PLAYING;
        }
    }

    public void adjustAudioMixingVolume(int value) {
        // The value is always stored but reaches the engine only while playing. A change made
        // while paused is therefore not sent to the engine when resumeAudioMixing runs.
        this.volume = value;
        if (isPlaying()) {
            if (RoomManager.getInstance().getYuyinType() == 2) {
                RoomManager.getInstance().getTttRtcEngine().adjustAudioMixingVolume(value);
            } else {
                RoomManager.getInstance().getAgoraRtcEngine().adjustAudioMixingVolume(value);
            }
        }
    }

    /**
     * Changes status without any engine call, so afterwards status may not match what the engine
     * is doing.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Gives the time left as duration minus position, for example 180000 - 45000 = 135000, in
     * whatever unit the engine reports.
     */
    public int getFinishDuration() {
        return getAudioMixingDuration() - getAudioMixingCurrentPosition();
    }

    /**
     * Asks whichever engine getYuyinType() selects, with no status check, even in init state.
     */
    public int getAudioMixingCurrentPosition() {
        if (RoomManager.getInstance().getYuyinType() == 2) {
            return RoomManager.getInstance().getTttRtcEngine().getAudioMixingCurrentPosition();
        } else {
            return RoomManager.getInstance().getAgoraRtcEngine().getAudioMixingCurrentPosition();
        }
    }

    public int getAudioMixingDuration() {
        if (RoomManager.getInstance().getYuyinType() == 2) {
            return RoomManager.getInstance().getTttRtcEngine().getAudioMixingDuration();
        } else {
            return RoomManager.getInstance().getAgoraRtcEngine().getAudioMixingDuration();
        }
    }

    /**
     * A null list is ignored and the cached list stays as it was. The list is wrapped in MusicList
     * so Gson stores it as an object with a data field.
     */
    public void saveMusicList(List<Music> musicList) {
        if (musicList == null) {
            return;
        }
        MusicList localMusicList = new MusicList();
        localMusicList.data = musicList;
        SharedPreferenceUtil.saveString("music", GsonUtil.getJson(localMusicList));
    }

    public List<Music> getMusicList() {
        String cacheMusicList = SharedPreferenceUtil.getString("music");
        // A missing or empty cache gives null, not an empty list. Otherwise the data list read
        // back from the wrapper is returned.
        if (!TextUtils.isEmpty(cacheMusicList)) {
            MusicList localMusicList = GsonUtil.json2T(cacheMusicList,MusicList.class);
            return localMusicList.data;
        }
        return null;
    }

    /**
     * A stored flag only; nothing in this class reads it besides isPLaySound.
     */
    public void setSoundPlayStatue(boolean isPLaySound) {
        this.isPLaySound = isPLaySound;
    }

    public boolean isPLaySound() {
        return isPLaySound;
    }

}
