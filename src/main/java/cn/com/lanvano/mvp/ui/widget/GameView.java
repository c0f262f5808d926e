/*
 * Plays a game animation as a GIF, then reveals its result image. show picks the GIF from
 * RoomFaceManager.gameGifs by game index and hides it after a delay. For indexes 0 and 2 to 5 it
 * also hides the result view and sets its image, shows it at ANIMATION_DELAY, then hides both it
 * and this whole view at TOTAL_TIME. Each posted timer compares its captured round with shown, so
 * only the latest call's timers take effect.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.GameManager;
import cn.com.lanvano.integration.im.chat_room.RoomFaceManager;
import cn.com.lanvano.integration.im.chat_room.bean.Game;

import java.io.IOException;

import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.GifDrawable;

public class GameView extends RelativeLayout {
    /**
     * The result appears after 2000 ms, and at TOTAL_TIME, 4000 ms, the view hides itself.
     */
    public static final int ANIMATION_DELAY = 2000;
    public static final int TOTAL_TIME = 2 * ANIMATION_DELAY;

    private GameRoundImageView result;
    private GifImageView gifImageView;
    private GifDrawable gifFromResDrawable;
    /** Counts the games shown, so timers left from an earlier game do nothing. */
    private int shown;

    public GameView(Context context) {
        super(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context, attrs);
    }

    public GameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View inflate = inflate(context, R.layout.game_view, this);
        result = (GameRoundImageView) inflate.findViewById(R.id.result);
        gifImageView = inflate.findViewById(R.id.gif);
    }

    public void show(Game game) {
        int round = ++shown;
        try {
            // If decoding throws, the error is only printed and the field keeps the drawable from
            // the previous call.
            gifFromResDrawable=new GifDrawable(getResources(), RoomFaceManager.gameGifs[game.getGameIndex()]);
        } catch (IOException e) {
            e.printStackTrace();
        }
        gifImageView.setVisibility(VISIBLE);
        // The extra 100 ms keeps the GIF on screen just past the 2000 ms mark. That gives 2100 ms
        // normally and 4100 ms for index 1.
        int delay=2000+100;
        // game index 1 plays its animation twice
        if (1==game.getGameIndex()){
            delay=ANIMATION_DELAY*2+100;
            gifFromResDrawable.setLoopCount(2);
        }
        gifImageView.setImageDrawable(gifFromResDrawable);
        // A second show within 4000 ms makes the earlier call's timers do nothing.
        postDelayed(() -> {
            if (round == shown) gifImageView.setVisibility(GONE);
        }, delay);
        // Index 1 and any other index get only the GIF; the result view is left as it was.
        switch (game.getGameIndex()) {
            case 0:
                result.setVisibility(GONE);
                // Game 0 shows the result as a number drawn over an empty image, through
                // GameRoundImageView's overlay.
                result.show(R.drawable.mic_index_empty, game.getResult());
                postDelayed(() -> {
                    if (round == shown) result.setVisibility(VISIBLE);
                }, ANIMATION_DELAY);
                postDelayed(() -> {
                    if (round != shown) return;
                    result.setVisibility(GONE);
                    // Hides this whole view as well as the result image.
                    setVisibility(GONE);
                }, TOTAL_TIME);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                result.setVisibility(GONE);
                // Games 2 to 5 map the index and result to a drawable and show it with no number,
                // which also clears any earlier overlay.
                result.show(GameManager.getResult(game.getGameIndex(), game.getResult()));
                postDelayed(() -> {
                    if (round == shown) result.setVisibility(VISIBLE);
                }, ANIMATION_DELAY);
                postDelayed(() -> {
                    if (round != shown) return;
                    result.setVisibility(GONE);
                    setVisibility(GONE);
                }, TOTAL_TIME);
                break;
        }
    }
}
