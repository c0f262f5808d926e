// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.media.player.AudioPlayer (plays with Android's MediaPlayer)
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

public class AudioPlayer {
    private final Context context;
    private String path;
    private MediaPlayer player;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    public void setDataSource(String path) {
        this.path = path;
    }

    public void start(int audioStreamType) {
        stop();
        if (path == null) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setLegacyStreamType(audioStreamType).build());
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> stop());
            player.prepare();
            player.start();
        } catch (Exception e) {
            // Failures release quietly here; the SDK's player reports errors through its play
            // listener, which this stub lacks.
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }
}
