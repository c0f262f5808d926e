/*
 * Shows one gift event as a banner that fades in, holds, then fades out. It fills sender, receiver
 * and gift views from a PresentAnimationInfo, using the receiver picked by position. showAnimation
 * stores the info and the listener and then calls _realShowAnimation, which reads the info field,
 * so info must be set before a direct call. The view is its own AnimatorListener: it shows itself
 * when the set starts, hides itself when it ends, and then calls the optional
 * AnimationEndListener.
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
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.bean.PresentAnimationInfo;
import cn.com.lanvano.integration.im.chat_room.bean.PresentReceiver;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.opensource.svgaplayer.SVGAImageView;

import timber.log.Timber;

public class BoomAnimationView extends LinearLayout implements Animator.AnimatorListener {

    private SVGAImageView svgaImageView;
    public ImageView senderAvatar;
    public TextView senderName;
    public ImageView receiverAvatar;
    public TextView receiverName;
    public ImageView goodsImage;
    public TextView goodsName;
    public TextView count;//个数
    public TextView tv_times;//次数
    public PresentAnimationInfo info;

    private AnimationEndListener animationEndListener;

    /**
     * This is the hold time in milliseconds. The field is static and not final, so a change
     * affects every later call on every instance.
     */
    public static int BOOM_ANIMATION_DURATION = 4000;

    public BoomAnimationView(Context context) {
        super(context);
        init(context);
    }

    public BoomAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public BoomAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated children to this layout, so the lookups
        // below search inside it.
        View rootView = View.inflate(context, R.layout.boom_animation_view, this);
        svgaImageView = rootView.findViewById(R.id.iv_svga);
        senderAvatar = rootView.findViewById(R.id.sender_avatar);
        senderName = rootView.findViewById(R.id.sender_name);
        receiverAvatar = rootView.findViewById(R.id.reciver_avatar);
        receiverName = rootView.findViewById(R.id.receiver_name);
        goodsImage = rootView.findViewById(R.id.goods_image);
        goodsName = rootView.findViewById(R.id.goods_name);
        count = rootView.findViewById(R.id.count);
        tv_times = rootView.findViewById(R.id.tv_times);
    }

    public void showAnimation(PresentAnimationInfo info, int position, AnimationEndListener animationEndListener) {
        Timber.d("显示动画 %d", position);
        this.animationEndListener = animationEndListener;
        this.info = info;
        _realShowAnimation(position);
    }
    public void _realShowAnimation(int position) {
        setLayerType(LAYER_TYPE_HARDWARE, null);
        // position indexes the receiver list, so a value outside the list makes get throw. info
        // must already be non-null.
        PresentReceiver instance = info.getReceiverList().get(position);
        senderName.setText(info.getSenderName());
        receiverName.setText(instance.receiverName);
        String goodsNameStr = info.getGoodsName();
        ImageLoad.loadImageCircle(getContext(), info.getSenderAvatar(), senderAvatar);
        ImageLoad.loadImageCircle(getContext(), instance.receiverAvatar, receiverAvatar);
        ImageLoad.loadImage(getContext(),info.getGoodsImage(),goodsImage);
        goodsName.setText(goodsNameStr);
        // A times value of 3 shows "x 3". A value of 1 or less clears the label, so a reused view
        // shows no stale text.
        if(info.getTimes() >1){
            tv_times.setText("x " + info.getTimes());
        } else {
            tv_times.setText("");
        }
        String countStr = "";
        // A count of 5 shows "X 5", with a capital X, unlike the times label. A count of 1 or less
        // leaves it empty.
        if (info.getCount() > 1) {
            countStr = "X " + info.getCount();
        }
        count.setText(countStr);

        ObjectAnimator alphaInAnimator = ObjectAnimator.ofFloat(this, "alpha", 0, 1);
        alphaInAnimator.setDuration(200);
        ObjectAnimator alphaOutAnimator = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
        alphaOutAnimator.setDuration(200);
        // Because of before, this delay counts from the end of the fade-in. The timeline is 200 ms
        // fade-in, then a 4200 ms wait, then a 200 ms fade-out, 4600 ms in total.
        alphaOutAnimator.setStartDelay(BOOM_ANIMATION_DURATION + 200);


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alphaInAnimator).before(alphaOutAnimator);
        animatorSet.addListener(this);
        animatorSet.start();

    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The set's start makes the view visible, and the fade-in starts from alpha 0 so it does
        // not flash.
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view hides itself and drops the hardware layer before the listener runs, so the
        // listener can start the next event on a settled view.
        setVisibility(GONE);
        setLayerType(LAYER_TYPE_NONE, null);
        if (animationEndListener != null) {
            animationEndListener.onAnimationEnd();
        }
    }

    /**
     * Nothing is done here; an AnimatorSet that is cancelled still calls onAnimationEnd, and that
     * method does the cleanup.
     */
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
