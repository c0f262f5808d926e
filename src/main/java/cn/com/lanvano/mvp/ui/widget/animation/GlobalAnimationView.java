/*
 * Shows a gift event as a short strip: sender and receiver names are cut to five characters, and
 * the gift image and multipliers are filled in. A scroll container slides from right to left,
 * twice in a row, while the whole view fades in. After a fixed hold the view fades out.
 * showAnimation stores the info and the listener before _realShowAnimation reads them. This view
 * acts as its own AnimatorListener: it becomes visible at start, goes GONE at end, then notifies
 * the listener.
 */
package cn.com.lanvano.mvp.ui.widget.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.bean.PresentAnimationInfo;
import cn.com.lanvano.integration.im.chat_room.bean.PresentReceiver;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

/**
 * 全局动画
 */
public class GlobalAnimationView extends LinearLayout implements Animator.AnimatorListener {

    private ImageView ivPresent;
    public TextView tvSenderName;
    public TextView tvReceiverName;
    public HorizontalScrollView scroll;
    public TextView tvCount;
    public TextView tvTimes;
    public PresentAnimationInfo info;

    private AnimationEndListener animationEndListener;

    /**
     * This is the hold in milliseconds before the fade-out. The field is static and can be
     * changed, so every instance uses the same value.
     */
    public static int GLOBAL_ANIMATION_DURATION = 5000;

    public GlobalAnimationView(Context context) {
        super(context);
        init(context);
    }

    public GlobalAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public GlobalAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View rootView = View.inflate(context, R.layout.global_animation, this);
        tvSenderName = rootView.findViewById(R.id.sender_name);
        tvReceiverName = rootView.findViewById(R.id.receiver_name);
        ivPresent = rootView.findViewById(R.id.iv_present);
        tvCount = rootView.findViewById(R.id.goods_count);
        tvTimes = rootView.findViewById(R.id.tv_times);
        scroll = rootView.findViewById(R.id.scroll);
    }

    public void showAnimation(PresentAnimationInfo info, int position, AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
        this.info = info;
        _realShowAnimation(position);
    }

    public void _realShowAnimation(int position) {
        // A hardware layer is used while alpha and translation animate. onAnimationEnd removes it.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        PresentReceiver instance = info.getReceiverList().get(position);
        String senderNameStr = info.getSenderName();
        // A 7-character name such as "abcdefg" becomes "abcde...". Null, empty, and names of 5 or
        // fewer characters pass unchanged.
        if (!TextUtils.isEmpty(senderNameStr) && senderNameStr.length() > 5) {
            senderNameStr = senderNameStr.substring(0, 5) + "...";
        }
        tvSenderName.setText(senderNameStr);

        String recriverNameStr = instance.receiverName;
        if (!TextUtils.isEmpty(recriverNameStr) && recriverNameStr.length() > 5) {
            recriverNameStr = recriverNameStr.substring(0, 5) + "...";
        }
        tvReceiverName.setText(recriverNameStr);
        // An empty or null image URL skips loading entirely.
        if (!TextUtils.isEmpty(info.getGoodsImage())) {
            ImageLoad.loadImage(getContext(), info.getGoodsImage(), ivPresent);
        }
        // Only a count of exactly 1 is blank, so 0 shows "x0" and 3 shows "x3". Times shows a
        // value only above 1.
        tvCount.setText(info.getCount() == 1 ? "" : "x" + info.getCount());
        tvTimes.setText(info.getTimes() > 1 ? "x" + info.getTimes() : "");


        ObjectAnimator alphaInAnimator = ObjectAnimator.ofFloat(this, "alpha", 0, 1);
        alphaInAnimator.setDuration(200);

        // Measuring with UNSPECIFIED specs gives the scroll's full content width, not a width
        // clipped by the parent. The slide can then start exactly one content width to the right
        // of its layout position.
        int specW = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int specH = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        scroll.measure(specW, specH);
        // The slide moves from the measured width to 50 px left of the layout position. For a 600
        // px content width it runs from 600 to -50.
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(scroll, "translationX", scroll.getMeasuredWidth(), -50);
        translationAnim.setDuration(2500);
        // A repeat count of 1 plays the slide twice, each pass restarting from the right, for 5000
        // ms in total.
        translationAnim.setRepeatCount(1);

        ObjectAnimator alphaOutAnimator = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
        alphaOutAnimator.setDuration(200);
        alphaOutAnimator.setStartDelay(GLOBAL_ANIMATION_DURATION + 200);
        AnimatorSet animatorSet = new AnimatorSet();
        // The slide runs with the fade-in, and the fade-out depends only on the fade-in. The
        // fade-out starts at 200 + 5200 = 5400 ms, after the two slides end at 5000 ms, and the
        // set ends at 5600 ms.
        animatorSet.play(alphaInAnimator).with(translationAnim).before(alphaOutAnimator);
        animatorSet.addListener(this);
        animatorSet.start();

    }

    @Override
    public void onAnimationStart(Animator animation) {
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        setVisibility(GONE);
        setLayerType(LAYER_TYPE_NONE, null);
        if (animationEndListener != null) {
            animationEndListener.onAnimationEnd();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public interface AnimationEndListener {
        void onAnimationEnd();
    }
}
