// Stand-in for SVGAPlayer's SVGAImageView: plays its SVGADrawable's frames once on a ValueAnimator clock and reports steps and the finish to its SVGACallback.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /**
     * Runs frames / fps seconds; onStep once per frame reached, onFinished at the end. Does nothing
     * without an SVGADrawable.
     */
    public void startAnimation() {
        stopAnimation();
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        SVGAVideoEntity videoItem = ((SVGADrawable) getDrawable()).getVideoItem();
        int frames = Math.max(videoItem.frames, 1);
        // Plays once: no repeat count is set and onRepeat is never called, whereas SVGAPlayer's
        // view repeats by its loops property, endlessly at the default 0.
        ValueAnimator a = ValueAnimator.ofInt(0, frames - 1);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(videoItem.fps > 0 ? frames * 1000L / videoItem.fps : 0);
        int[] shown = {-1};
        a.addUpdateListener(animation -> {
            int frame = (int) animation.getAnimatedValue();
            if (frame != shown[0] && callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
            shown[0] = frame;
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = a;
        a.start();
    }

    public boolean isAnimating() {
        return animator != null;
    }

    /**
     * Stops without onFinished.
     */
    public void stopAnimation() {
        ValueAnimator a = animator;
        animator = null;
        if (a != null) {
            a.removeAllListeners();
            a.removeAllUpdateListeners();
            a.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
