/*
 * Flies a round gift image along a three-point path, from start through a control point to end. On
 * the way it grows from 0.1 to 1.5 scale and shrinks back to 0.1, over 1800 ms after a given
 * delay. Any missing point, or one with fewer than two entries, falls back to the horizontal
 * centre of the screen just below the status bar. Unlike the banner views, it does not hide itself
 * at the end. Instead it hands itself to the AnimationCallback, whose owner decides what happens
 * to it next.
 */
package cn.com.lanvano.mvp.ui.widget.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;

import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.mvp.ui.widget.RoundImageView;
import cn.com.lanvano.utils.PXUtil;
import cn.com.lanvano.utils.ScreenUtils;

import timber.log.Timber;

/**
 * 动画逻辑
 */
public class NormalAnimationView extends RoundImageView implements Animator.AnimatorListener {


    private AnimatorSet animSet;
    /**
     * Each translation keyframe is shifted by these offsets: 75 dp left and 30 dp up, in pixels
     * for the current density.
     */
    public int normal_animation_offset_x;
    public int normal_animation_offset_y;

    private AnimationCallback animationCallback;

    public static int NORMAL_ANIMATION_DURATION = 1000;

    /**
     * Both are the scale keyframes for both axes: small, big, then small again.
     */
    public static float NORMAL_ANIMATION_SCALE_BIG = 1.5f;
    public static float NORMAL_ANIMATION_SCALE_SMALL = 0.1f;

    public static final int X = 0;
    public static final int Y = 1;


    public NormalAnimationView(Context context) {
        super(context);
        init(context);
    }


    public NormalAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public NormalAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        normal_animation_offset_x = PXUtil.dip2px(context, 75);
        normal_animation_offset_y = PXUtil.dip2px(context, 30);
    }

    /**
     * @param imageUrl      礼物图片
     * @param start         礼物动画开始的位置
     * @param end           礼物动画结束的位置
     * @param controlPoint1 用于三个位置
     * @param delay         延迟开始时间
     */
    public void showAnimation(String imageUrl, Integer[] start, Integer[] end, Integer[] controlPoint1, int delay, int extraOffsetY) {
        if (start == null || start.length < 2) {
            start = getDefaultStartPosition();
        }
        if (end == null || end.length < 2) {
            // A missing end point falls back to the same default point as the start, not to a
            // separate end position.
            end = getDefaultStartPosition();
        }
        Timber.tag("NormalAnimationView").d("start = [%d,%d] end = [%d,%d] delay = %d", start[X], start[Y], end[X], end[Y], delay);

        if (controlPoint1 == null || controlPoint1.length < 2) {
            controlPoint1 = getDefaultStartPosition();
        }

        // This cancels and clears any view Animation still attached to the view. It is separate
        // from the AnimatorSet built below.
        if (getAnimation() != null && !getAnimation().hasEnded()) {
            Timber.tag("NormalAnimationView").d("清除已有动画");
            getAnimation().cancel();
            clearAnimation();
        }

        ImageLoad.loadImage(getContext(), imageUrl, this);
        // Three values are spread evenly over the duration, so the control point is reached at 900
        // ms. For example, at density 3 the x-offset is 225 px, so a start x of 540 becomes 315.
        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", start[X] - normal_animation_offset_x, controlPoint1[X] - normal_animation_offset_x, end[X] - normal_animation_offset_x);
        // extraOffsetY moves all three Y keyframes up by the same amount on top of the fixed 30
        // dp.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", start[Y] - normal_animation_offset_y - extraOffsetY, controlPoint1[Y] - normal_animation_offset_y - extraOffsetY, end[Y] - normal_animation_offset_y - extraOffsetY);

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", NORMAL_ANIMATION_SCALE_SMALL, NORMAL_ANIMATION_SCALE_BIG, NORMAL_ANIMATION_SCALE_SMALL);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", NORMAL_ANIMATION_SCALE_SMALL, NORMAL_ANIMATION_SCALE_BIG, NORMAL_ANIMATION_SCALE_SMALL);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, translationX, translationY, scaleX, scaleY);
        objectAnimator.setDuration(1800);
        animSet = new AnimatorSet();
        animSet.playSequentially(objectAnimator);

        animSet.addListener(this);
        // The lambda reads the animSet field when it runs, so it starts whichever set the latest
        // call stored. delay is in milliseconds on the view's message queue.
        postDelayed(() -> {
            animSet.start();
        }, delay);

    }

    /**
     * On a 1080 px wide screen with a 72 px status bar at density 3, this returns [540, 102].
     */
    private Integer[] getDefaultStartPosition() {
        int statusHeight = ScreenUtils.getStatusHeight(getContext());
        statusHeight += PXUtil.dip2px(getContext(),10);
        return new Integer[]{
                ScreenUtils.getScreenWidth(getContext())/2,statusHeight
        };
    }

    @Override
    public void onAnimationStart(Animator animation) {
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view stays visible; the callback receives this view so the caller can remove or
        // reuse it.
        if (animationCallback != null)
            animationCallback.onAnimationEnd(this);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * A callback set after the set has ended is not called for that run.
     */
    public void setAnimationCallback(AnimationCallback animationCallback) {
        this.animationCallback = animationCallback;
    }

    public interface AnimationCallback {
        void onAnimationEnd(NormalAnimationView animView);

    }
}
