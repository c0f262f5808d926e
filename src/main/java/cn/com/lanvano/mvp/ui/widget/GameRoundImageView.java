/*
 * Draws a round image and, when num is positive, a number bitmap over it. show with a number
 * stores it before setting the image, so the redraw that follows can paint the overlay. show
 * without a number resets num to -1, which turns the overlay off.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import cn.com.lanvano.integration.im.chat_room.GameManager;

public class GameRoundImageView extends RoundImageView {
    public Paint paint;
    public int num = -1;

    public GameRoundImageView(Context context) {
        super(context);
        init();
    }

    public GameRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public GameRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero and negative values, including the -1 default, draw no overlay.
        if (num > 0) {
            // Sizes scale with the view. In a 100x100 view, w is 100*0.35*0.64 = 22.4 and h is
            // 100*0.58*0.64 = 37.12, and the option sizes come to 21.12 and 34.56.
            float w = getWidth() * 0.35f * 0.64f;
            float h = getHeight() * 0.58f * 0.64f;
            float option_w = getWidth() * 0.33f * 0.64f;
            float option_h = getHeight() * 0.54f * 0.64f;
            Bitmap temp = GameManager.getMicIndexBitmap(getContext(), w, h, option_w, option_h, num, false);
            // In the 100x100 example the bitmap is drawn at x = round(49 - 33.6) = 15 and y =
            // round(45 - 18.56) = 26.
            canvas.drawBitmap(temp, Math.round(getWidth() * 0.49f - w * 1.5f), Math.round(getHeight() * 0.45f - h * 0.5f), paint);
        }
    }

    @Override
    public void show(int resid) {
        num = -1;
        setImageResource(resid);
    }

    public void show(int resid, int num) {
        this.num = num;
        setImageResource(resid);
    }
}
