/*
 * Cycles a single-line marquee TextView through a list of entries, one every ENTRY_MILLIS, by
 * posting the same Runnable again to its own queue. startSimpleRoll resets the list and index and
 * shows the first entry at once. Each showNext lets the listener swap the entry before it is shown
 * and, after the last one, replaces the list with what onMarqueeFinished returns and stops. clear,
 * a new roll and detaching from the window all remove the pending step.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line text that shows a list of entries one after another, each scrolling as a marquee for a
 * fixed time; the listener hears when each starts and when the list is done.
 */
public class MarqueeTextView extends AppCompatTextView {

    /**
     * Each entry stays 6 s; with three entries onMarqueeFinished fires 18 s after startSimpleRoll
     * (shows at 0, 6 and 12 s, then finish at 18 s).
     */
    private static final long ENTRY_MILLIS = 6000;

    private OnMarqueeListener listener;
    private List<DisplayEntity> entities = new ArrayList<>();
    private int position;
    /**
     * One shared instance so removeCallbacks can find and cancel the pending post.
     */
    private final Runnable next = this::showNext;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the scroll forever while an entry is shown.
        setMarqueeRepeatLimit(-1);
        // A marquee only scrolls while its view is selected.
        setSelected(true);
    }

    public void setOnMarqueeListener(OnMarqueeListener listener) {
        this.listener = listener;
    }

    public void startSimpleRoll(List<String> texts) {
        // Drops a step still pending from the previous roll, so two timers never run at once.
        removeCallbacks(next);
        entities = new ArrayList<>();
        for (String text : texts) entities.add(new DisplayEntity(text));
        position = 0;
        showNext();
    }

    private void showNext() {
        if (position >= entities.size()) {
            // Nothing is posted after this, so the last entry stays on screen until the next roll.
            if (listener != null) entities = listener.onMarqueeFinished(entities);
            return;
        }
        DisplayEntity entity = entities.get(position);
        // The listener may replace the entry; a null result keeps the old text but still advances
        // and waits.
        if (listener != null) entity = listener.onStartMarquee(entity, position);
        // Advanced before posting, so the next run reads the following entry.
        position++;
        if (entity != null) setText(entity.getText());
        postDelayed(next, ENTRY_MILLIS);
    }

    public void clear() {
        removeCallbacks(next);
        // Stops the roll as well; only startSimpleRoll starts it again.
        setText("");
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public interface OnMarqueeListener {
        List<DisplayEntity> onMarqueeFinished(List<DisplayEntity> list);

        DisplayEntity onStartMarquee(DisplayEntity entity, int position);
    }

    public static class DisplayEntity {
        private final CharSequence text;

        public DisplayEntity(CharSequence text) {
            this.text = text;
        }

        public CharSequence getText() {
            return text;
        }
    }
}
