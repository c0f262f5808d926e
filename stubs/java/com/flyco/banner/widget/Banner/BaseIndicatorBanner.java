// Stand-in for FlycoBanner's BaseIndicatorBanner: a ViewPager of subclass-built pages with a dot indicator bar and timed auto scroll.
package com.flyco.banner.widget.Banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * startScroll() builds the pages from mDatas (one onCreateItemView per page) and then moves on a
 * page every 5 s, back to the first after the last; a touch holds the scrolling until released.
 */
public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends RelativeLayout {
    /**
     * The period is fixed in this stub, whereas the library's banner takes its delay and period
     * from XML attributes or setters.
     */
    private static final long PERIOD_MS = 5000;

    protected Context mContext;
    protected List<E> mDatas = new ArrayList<>();
    private final ViewPager mViewPager;
    private final LinearLayout mBar;
    private Class<? extends ViewPager.PageTransformer> mTransformerClass;
    private boolean mBarShowWhenLast = true;
    private boolean mScrolling;
    private final Runnable mScrollNext = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
            }
            postDelayed(this, PERIOD_MS);
        }
    };

    public BaseIndicatorBanner(Context context) {
        this(context, null);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Here attrs reaches only RelativeLayout, so none of the library's own banner attributes are
     * read.
     */
    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBar = new LinearLayout(context);
        mBar.setGravity(Gravity.CENTER);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mBar, barParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateBar(position);
            }
        });
    }

    public abstract View onCreateItemView(int position);

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setSource(List<E> list) {
        mDatas = list;
        return self();
    }

    public T setTransformerClass(Class<? extends ViewPager.PageTransformer> transformerClass) {
        mTransformerClass = transformerClass;
        return self();
    }

    /**
     * Padding of the indicator bar, in dp.
     */
    public T barPadding(float left, float top, float right, float bottom) {
        float density = getResources().getDisplayMetrics().density;
        mBar.setPadding((int) (left * density), (int) (top * density), (int) (right * density),
                (int) (bottom * density));
        return self();
    }

    /**
     * false hides the indicator bar while the last page shows.
     */
    public T setBarShowWhenLast(boolean barShowWhenLast) {
        mBarShowWhenLast = barShowWhenLast;
        return self();
    }

    public void startScroll() {
        if (mTransformerClass != null) {
            try {
                mViewPager.setPageTransformer(true, mTransformerClass.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + mTransformerClass, e);
            }
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View item = onCreateItemView(position);
                container.addView(item);
                return item;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildBar();
        updateBar(mViewPager.getCurrentItem());
        resumeScroll();
    }

    private void buildBar() {
        mBar.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = i == 0 ? 0 : size;
            mBar.addView(dot, params);
        }
    }

    private void updateBar(int position) {
        for (int i = 0; i < mBar.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#88FFFFFF"));
            mBar.getChildAt(i).setBackground(dot);
        }
        boolean last = position == mDatas.size() - 1;
        mBar.setVisibility(last && !mBarShowWhenLast ? INVISIBLE : VISIBLE);
    }

    private void resumeScroll() {
        removeCallbacks(mScrollNext);
        mScrolling = true;
        postDelayed(mScrollNext, PERIOD_MS);
    }

    private void pauseScroll() {
        removeCallbacks(mScrollNext);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mScrolling) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                pauseScroll();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                resumeScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mScrolling) {
            resumeScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseScroll();
        super.onDetachedFromWindow();
    }
}
