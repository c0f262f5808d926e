/*
 * Draws two rings that grow from the centre and fade while an endlessly repeating 1.5-second
 * animator runs. startRippleAnimation creates the animator, and each update stores its progress in
 * fraction and asks for a redraw. onDraw uses fraction to place both rings and draws nothing while
 * animator is null. stopRippleAnimation, which also runs on detach, cancels the animator and
 * redraws so the rings disappear.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws rings that spread out from the centre behind its children while the animation runs
 * (the speaking indicator of the floating room window).
 */
public class RippleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, so without this the rings would never be drawn.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        paint.setColor(0xFFFF5A8C);
    }

    public void startRippleAnimation() {
        // A second start is ignored, so only one animator ever drives fraction.
        if (animator != null) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) animator.cancel();
        // Null is the stopped state that onDraw checks, and invalidate erases the rings left from
        // the last frame.
        animator = null;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite animator so it does not keep invalidating a view that is no longer
        // attached.
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) return;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < 2; i++) {
            // The second ring runs half a cycle ahead, so at fraction 0.8 the rings sit at 0.8 and
            // 0.3. Each ring's radius goes from half of max to max while alpha goes from 255 to 0;
            // at f = 0.8 that is radius 0.9·max and alpha 51.
            float f = (fraction + i / 2f) % 1f;
            paint.setAlpha((int) (255 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * (0.5f + 0.5f * f), paint);
        }
    }
}
