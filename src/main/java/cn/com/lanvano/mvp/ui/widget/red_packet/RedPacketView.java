/*
 * Drops red-packet views from just above the top edge to the bottom. Each packet has its own
 * 4-second animator, and packets start 300 ms apart. falls maps each packet view to its animator.
 * A tap, the end of a fall and removeItem all go through removePacketView, which removes the view,
 * cancels its animator and reports the stop once no children remain. stopRainNow clears everything
 * without telling the listener. Each view's tag holds its RedPacket, which removeItem reads back.
 */
package cn.com.lanvano.mvp.ui.widget.red_packet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Random;

/**
 * A rain of red packets falling from the top: a tap grabs one (the listener hears it and it goes),
 * removeItem takes one away that another user grabbed, and the listener hears the stop once the
 * last packet has fallen or been taken.
 */
public class RedPacketView extends FrameLayout {

    private static final long FALL_MILLIS = 4000;
    private static final long STAGGER_MILLIS = 300;

    private final Random random = new Random();
    /**
     * Keyed by view reference, so each packet view finds exactly its own animator.
     */
    private final Map<View, Animator> falls = new IdentityHashMap<>();
    private RedPacketListener listener;

    public RedPacketView(Context context) {
        this(context, null);
    }

    public RedPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRedPacketListener(RedPacketListener listener) {
        this.listener = listener;
    }

    public void startRain(int count) {
        // Clears any previous rain first; the listener does not hear that stop.
        stopRainNow();
        int size = Math.round(getResources().getDisplayMetrics().density * 48);
        // Before the first layout the size is 0, so the screen size is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < count; i++) {
            final RedPacket packet = new RedPacket(i);
            TextView view = new TextView(getContext());
            view.setText("红包");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(0xFFFFE08A);
            view.setBackgroundColor(0xFFE53935);
            view.setTag(packet);
            LayoutParams params = new LayoutParams(size, size);
            // Math.max keeps the nextInt bound positive when a packet is wider than the view; the
            // margin falls in [0, width − size).
            params.leftMargin = random.nextInt(Math.max(1, width - size));
            // Keeps the packet hidden above the top edge until its start delay has passed.
            view.setTranslationY(-size);
            addView(view, params);
            view.setOnClickListener(v -> {
                // Removing comes first, so for the last packet the listener hears
                // onRedPacketStopListener before onRedPacketClickListener.
                removePacketView(v);
                if (listener != null) listener.onRedPacketClickListener(packet);
            });
            ObjectAnimator fall = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -size, height);
            fall.setDuration(FALL_MILLIS);
            // Packet i waits i·300 ms; with 10 packets the last one starts at 2.7 s and lands at
            // about 6.7 s.
            fall.setStartDelay(i * STAGGER_MILLIS);
            fall.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // A cancel also reaches this callback, but the view has already been removed
                    // by then, so removePacketView returns early.
                    removePacketView(view);
                }
            });
            falls.put(view, fall);
            fall.start();
        }
    }

    /**
     * Takes away the packet with this index, if it is still falling.
     */
    public void removeItem(String index) {
        // Counts down because each removal shifts the later indexes. The index is compared as
        // text, so "3" matches packet 3, and every match is removed. Every child is expected to
        // carry a RedPacket tag.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (String.valueOf(((RedPacket) child.getTag()).index).equals(index)) removePacketView(child);
        }
    }

    public void stopRainNow() {
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            removeView(child);
            // The view is removed before the cancel, so the end callback that the cancel triggers
            // finds no parent and reports no stop.
            Animator fall = falls.remove(child);
            if (fall != null) fall.cancel();
        }
    }

    private void removePacketView(View view) {
        // Makes repeated calls harmless, such as a tap followed by the end callback of the
        // cancelled fall.
        if (view.getParent() != this) return;
        removeView(view);
        Animator fall = falls.remove(view);
        if (fall != null) fall.cancel();
        // The stop is heard only when the last packet goes through this method, never from
        // stopRainNow.
        if (getChildCount() == 0 && listener != null) listener.onRedPacketStopListener();
    }

    public interface RedPacketListener {
        void onRedPacketClickListener(RedPacket redPacket);

        void onRedPacketStopListener();
    }
}
