/*
 * Horizontal row of round avatars: initDatas replaces all children with one 48dp ImageView per
 * URL, pulls each one after the first left by a quarter of its size so neighbours overlap, and
 * loads each URL with Glide's circle crop. Taps go to the listener with the index in the URL list.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * A row of round avatars that overlap a little (a CP pair). A tap reports this view and the
 * avatar's position in the list given to initDatas.
 */
public class DiscussionAvartarView extends LinearLayout {

    private DiscussionAvatarClickListener listener;

    public DiscussionAvartarView(Context context) {
        this(context, null);
    }

    public DiscussionAvartarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void initDatas(List<String> urls) {
        clearData();
        // 48dp in pixels, e.g. density 3.0 gives 144 px.
        int size = Math.round(getResources().getDisplayMetrics().density * 48);
        for (int i = 0; i < urls.size(); i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            ImageView avatar = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // A negative quarter margin, e.g. -36 px at 144 px, slides each avatar under the one
            // before.
            if (i > 0) params.leftMargin = -size / 4;
            avatar.setLayoutParams(params);
            avatar.setOnClickListener(v -> {
                // The listener is read at tap time, so one set after initDatas still receives the
                // taps.
                if (listener != null) listener.onClickAvatar(this, position);
            });
            addView(avatar);
            Glide.with(getContext()).load(urls.get(i)).apply(RequestOptions.circleCropTransform()).into(avatar);
        }
    }

    public void clearData() {
        removeAllViews();
    }

    public void setDiscussionAvatarClickListener(DiscussionAvatarClickListener listener) {
        this.listener = listener;
    }

    public interface DiscussionAvatarClickListener {
        void onClickAvatar(android.view.View view, int position);
    }
}
