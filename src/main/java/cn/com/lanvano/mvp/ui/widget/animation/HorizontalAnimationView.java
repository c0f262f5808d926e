/*
 * Shows a gift banner that flies in from the left, holds, and flies out to the right. The sender's
 * and receiver's names and round avatars, the gift image and the count and times labels come from
 * a PresentAnimationInfo, using the receiver at the given position. showAnimation stores the info
 * and the end listener and then runs _realShowAnimation, which depends on both fields. The view
 * listens to its own AnimatorSet: it becomes visible when the set starts. When the set ends it
 * goes GONE, drops its hardware layer and calls the listener.
 */
package cn.com.lanvano.mvp.ui.widget.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.bean.PresentAnimationInfo;
import cn.com.lanvano.integration.im.chat_room.bean.PresentReceiver;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.PXUtil;

/**
 * 横向礼物动画
 */
public class HorizontalAnimationView extends LinearLayout implements Animator.AnimatorListener {
    public RelativeLayout body;
    public ImageView senderAvatar;
    public TextView senderName;
    public ImageView receiverAvatar;
    public TextView receiverName;
    public ImageView goodsImage;
    public TextView count;
    public TextView times;
    public PresentAnimationInfo info;

    public int horizontal_animation_offset_x;
    public int horizontal_animation_offset_y;

    private AnimationEndListener animationEndListener;

    /**
     * This is the hold in milliseconds between the end of the slide-in and the start of the
     * slide-out. It is static and mutable, so it is shared by all instances.
     */
    public static int HORIZONTAL_ANIMATION_DURATION = 2000;
    public static final int X = 0;
    public static final int Y = 1;


    public HorizontalAnimationView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public HorizontalAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        horizontal_animation_offset_x = PXUtil.dip2px(context, 155);
        horizontal_animation_offset_y = PXUtil.dip2px(context, 100);
        View rootView = View.inflate(context, R.layout.horizontal_animation_view, this);
        body = rootView.findViewById(R.id.body);
        senderAvatar = rootView.findViewById(R.id.sender_avatar);
        senderName = rootView.findViewById(R.id.sender_name);
        receiverAvatar = rootView.findViewById(R.id.reciver_avatar);
        receiverName = rootView.findViewById(R.id.receiver_name);
        goodsImage = rootView.findViewById(R.id.goods_image);
        count = rootView.findViewById(R.id.count);
        times = rootView.findViewById(R.id.times);
    }

    public void showAnimation(PresentAnimationInfo info, int position, AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
        this.info = info;
        _realShowAnimation(position);
    }

    public void _realShowAnimation(int position) {
        // The hardware layer covers only the translation. onAnimationEnd turns it off again.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        // position must index an existing receiver, or get throws. info must be set first.
        PresentReceiver instance = info.getReceiverList().get(position);
        senderName.setText(info.getSenderName());
        receiverName.setText(instance.receiverName);
        ImageLoad.loadImageCircle(getContext(), info.getSenderAvatar(), senderAvatar);
        ImageLoad.loadImageCircle(getContext(), instance.receiverAvatar, receiverAvatar);
        ImageLoad.loadImage(getContext(), info.getGoodsImage(), goodsImage);
        // Only a count of exactly 1 hides the count label. The times label shows a value only when
        // times is above 1 and is cleared otherwise.
        count.setText(info.getCount() == 1 ? "" : "X " + info.getCount());
        if (info.getTimes() > 1) {
            times.setText("x " + info.getTimes());
        } else {
            times.setText("");
        }

        // A zero-length animator sets x to -3000 at once. The view is then placed far off-screen
        // left before it is shown, whatever translation a previous run left behind.
        ObjectAnimator translationInitAnimator = ObjectAnimator.ofFloat(this, "x", new float[]{-3000});
        translationInitAnimator.setDuration(0);

        // The slide-in runs translationX from -3000 px back to 0, the view's layout position, in
        // 500 ms.
        ObjectAnimator translationInAnimator = ObjectAnimator.ofFloat(this, "translationX", new float[]{-3000, 0});
        translationInAnimator.setDuration(500);

        ObjectAnimator translationOutAnimator = ObjectAnimator.ofFloat(this, "translationX", new float[]{0, 3000});
        translationOutAnimator.setDuration(500);
        // Both this animator and the slide-in follow the init animator, because each before call
        // attaches to the play node. The delay therefore counts from time 0: the slide-in ends at
        // 500 ms, and this one runs from 2500 to 3000 ms, leaving exactly a 2000 ms hold.
        translationOutAnimator.setStartDelay(HORIZONTAL_ANIMATION_DURATION + 500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationInitAnimator).before(translationInAnimator).before(translationOutAnimator);
        animatorSet.addListener(this);
        animatorSet.start();

    }

    @Override
    public void onAnimationStart(Animator animation) {
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view hides and resets its layer before the listener runs, so the listener sees a
        // finished view.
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
