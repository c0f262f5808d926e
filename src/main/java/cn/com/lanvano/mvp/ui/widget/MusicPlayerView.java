/*
 * Compact music player bar that drives playback held in the MusicManager singleton. The current
 * index, the track list and the paused/playing state live there and are re-read on each action.
 * The checkbox starts or pauses playback, the seek bar sets mixing volume, and the buttons step
 * volume, skip to the next track or open the list screen. While attached to a window the view is
 * registered on the event bus, where a mixing-state event advances to the next track and an
 * "on_play_music" event jumps to a position. Both refuse to play unless the user is on a mic.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.agora.event.AudioMixingStateChanged;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.integration.im.music.MusicManager;
import cn.com.lanvano.mvp.model.bean.music.Music;
import cn.com.lanvano.mvp.ui.activity.MusicListManagerActivity;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class MusicPlayerView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    private CheckBox playOrPause;
    private TextView name;
    private SeekBar seek;
    private ImageView imgNext;//下一首
    private int currentIndex;
    private List<Music> musicList;

    /**
     * isNext is true when a track switch is requested, so play() starts the new file instead of
     * resuming the paused one.
     */
    private boolean isFirst = true;
    private boolean isNext = false;

    public MusicPlayerView(Context context) {
        this(context, null);
    }

    public MusicPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.music_player_view, this);
        name = view.findViewById(R.id.name);
        seek = view.findViewById(R.id.seek);
        playOrPause = view.findViewById(R.id.play_or_pause);
        imgNext = view.findViewById(R.id.music_next);

        view.findViewById(R.id.music_sound_small).setOnClickListener(this);
        view.findViewById(R.id.music_sound_big).setOnClickListener(this);
        view.findViewById(R.id.music_list).setOnClickListener(this);
        imgNext.setOnClickListener(this);

        playOrPause.setOnCheckedChangeListener(this);

        seek.setOnSeekBarChangeListener(this);

    }

    /**
     * Plays the track at currentIndex when the index is within the list. It resumes if the manager
     * is paused and no switch is pending, and otherwise starts the file from its path. When the
     * list is empty or the index is out of range, it sets status 0 and shows the no-music text.
     */
    private void play() {
        musicList = MusicManager.getInstance().getMusicList();
        if (musicList.size() > 0 && musicList.size() - 1 >= currentIndex) {
            Music music = musicList.get(currentIndex);
            if (MusicManager.getInstance().isPaused() && !isNext) {
                MusicManager.getInstance().resumeAudioMixing();
            } else {
                isNext = false;
                MusicManager.getInstance().startAudioMixing(music.getPath());
                if (isFirst) {
                    MusicManager.getInstance().adjustAudioMixingVolume(MusicManager.getInstance().volume);
                }
            }
            showMusicInfo(music, true);
        } else {//无音乐
            MusicManager.getInstance().setStatus(0);
            showMusicInfo(null, false);
        }
    }

    /**
     * setChecked fires onCheckedChanged whenever the box state actually changes. Unchecking here
     * therefore calls pause(), and checking can call play() unless the manager already reports
     * playing.
     */
    private void showMusicInfo(Music music, boolean isPlaying) {
        if (music == null) {
            name.setText("暂无音乐");
            playOrPause.setChecked(false);
        } else {
            Timber.d("music====>%s", music.getTitle());
            name.setText(music.getTitle());
            if (isPlaying) {
                playOrPause.setChecked(true);
            } else {
                playOrPause.setChecked(false);
            }
        }
    }

    /**
     * Syncs the UI with the manager without starting playback. An empty or null list disables play
     * and next, and a stored index past the end falls back to 0. For example, current 5 with 3
     * tracks shows track 0.
     */
    public void initData() {
        musicList = MusicManager.getInstance().getMusicList();
        //不为空,开始切歌
        if (musicList == null || musicList.isEmpty()) {
            playOrPause.setEnabled(false);
            imgNext.setEnabled(false);
        } else {
            playOrPause.setEnabled(true);
            imgNext.setEnabled(true);
            currentIndex = MusicManager.getInstance().current;
            if (currentIndex > musicList.size() - 1) {
                currentIndex = 0;
            }
            showMusicInfo(musicList.get(currentIndex), MusicManager.getInstance().isPlaying());
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusManager.getInstance().register(this);
    }

    @Subscriber
    public void onAudioMixingStateChanged(AudioMixingStateChanged event) {
        // A sound-effect flag being set means this event belongs to the effect. The flag is
        // cleared and the event is ignored.
        if (MusicManager.getInstance().isPLaySound()) {
            MusicManager.getInstance().setSoundPlayStatue(false);
            return;
        }
        List<Music> musicList = MusicManager.getInstance().getMusicList();
        //不为空,开始切歌
        if (musicList == null || musicList.isEmpty()) {
            return;
        }

        if (!RoomManager.getInstance().isOnMic()) {
            ToastCompat.makeText(getContext(), "上麦才可以播放音乐");
            return;
        }
        // Only state 713 advances. The next track follows the manager's current index and wraps to
        // 0 after the last one, so with 3 tracks and current 2 it plays track 0.
        if (event.getState() == 713) {
            //再点下一首
            if (MusicManager.getInstance().current < musicList.size() - 1) {
                play(MusicManager.getInstance().current + 1);
            } else {
                play(0);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Off-mic checking is undone by setChecked(false), which in turn fires this callback
            // again and calls pause().
            if (RoomManager.getInstance().isOnMic()) {
                if (!MusicManager.getInstance().isPlaying()) {
                    play();
                }
            } else {
                ToastCompat.makeText(getContext(), "上麦才可以播放音乐");
                playOrPause.setChecked(false);
            }
        } else {
            pause();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.music_next:
                playNext();
                break;
            case R.id.music_sound_small:
                // Steps are 10 and kept within 0 to 100. setProgress triggers onProgressChanged,
                // which applies the volume, and does nothing if the value is unchanged.
                seek.setProgress(Math.max(0, seek.getProgress() - 10));
                break;
            case R.id.music_sound_big:
                seek.setProgress(Math.min(100, seek.getProgress() + 10));
                break;
            case R.id.music_list:
                // The list screen is started from the current top activity with extra "from" set
                // to 1.
                Intent intent1 = new Intent(AppManager.getAppManager().getTopActivity(), MusicListManagerActivity.class);
                intent1.putExtra("from", 1);
                ArmsUtils.startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering here pairs with the register in onAttachedToWindow, so a detached view
        // stops receiving music events.
        EventBusManager.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscriber(tag = "on_play_music")
    public void onPlayMusic(int pos) {
        Timber.tag("on_play_music").d(String.valueOf(pos));
        //音效播放中，不播放音乐
        if (MusicManager.getInstance().isPLaySound()) {
            MusicManager.getInstance().setSoundPlayStatue(false);
            return;
        }

        List<Music> musicList = MusicManager.getInstance().getMusicList();
        //不为空,开始切歌
        if (musicList == null || musicList.isEmpty()) {
            return;
        }

        if (!RoomManager.getInstance().isOnMic()) {
            ToastCompat.makeText(getContext(), "上麦才可以播放音乐");
            return;
        }

        play(pos);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for both user drags and the +/-10 buttons, so every progress change is sent to the
        // mixer.
        setVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void pause() {
        MusicManager.getInstance().pauseAudioMixing();
    }

    /**
     * Advances only when a later track exists. Unlike the state-713 handler it does not wrap, so
     * with 3 tracks at index 2 nothing happens.
     */
    public void playNext() {
        musicList = MusicManager.getInstance().getMusicList();
        //不为空,开始切歌
        if ((musicList != null) && (musicList.size() > 1) && (musicList.size() - 1 > currentIndex)) {
            play(currentIndex + 1);
        }
    }

    public void setVolume(int progress) {
        MusicManager.getInstance().adjustAudioMixingVolume(progress);
    }

    /**
     * Stops mixing and shows the current track as not playing; the bounds check guards an index
     * left over from a longer list.
     */
    public void stop() {
        MusicManager.getInstance().stopAudioMixing();
        if (musicList != null && currentIndex < musicList.size()) {
            showMusicInfo(musicList.get(currentIndex), false);
        }
    }

    /**
     * Marks a pending switch and writes the index back to the manager, so the event handlers and
     * initData see the same position.
     */
    private void play(int pos) {
        currentIndex = pos;
        isNext = true;
        MusicManager.getInstance().current = currentIndex;
        play();
    }
}
