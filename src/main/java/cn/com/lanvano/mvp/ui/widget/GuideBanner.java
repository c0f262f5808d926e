/*
 * Builds guide pages from the drawable resource ids in the banner's data list, each page with an
 * image and a jump button. setBarShowWhenLast(false) hides the indicator bar on the final page.
 * The button is visible only on the last page. Tapping it there calls onEnterClick on the listener
 * set through setOnItemOnClickListener, if one is set.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.com.lanvano.R;

import com.flyco.banner.widget.Banner.BaseIndicatorBanner;

public class GuideBanner extends BaseIndicatorBanner<Integer, GuideBanner> {
    private ImageView imageView;
    private Button btnJump;
    private OnItemOnClickListener onItemOnClickListener;


    public GuideBanner(Context context) {
        this(context, null);
    }

    public GuideBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBarShowWhenLast(false);
    }

    @Override
    public View onCreateItemView(int position) {
        View view = View.inflate(mContext, R.layout.item_guide, null);
        // These fields point at the views of the page created most recently, not at any particular
        // page.
        imageView = view.findViewById(R.id.iv_image);
        btnJump = view.findViewById(R.id.btn_jump);
        if (position == mDatas.size() - 1) {
            btnJump.setVisibility(VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout on every page.
            btnJump.setVisibility(INVISIBLE);
        }
        btnJump.setOnClickListener(v -> {
            if (onItemOnClickListener != null) {
                // With three images, only position 2 triggers the callback. The listener is read
                // at click time, so one set after the pages are built still works.
                if (position == mDatas.size() - 1) {
                    onItemOnClickListener.onEnterClick();
                }
            }
        });
        Integer image = mDatas.get(position);
        imageView.setImageResource(image);
        return view;
    }


    public void setOnItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    public interface OnItemOnClickListener {
        void onEnterClick();
    }
}
