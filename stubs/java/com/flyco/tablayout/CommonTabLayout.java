// Stand-in for FlycoTabLayout's CommonTabLayout: a row of title tabs (optional icons, message badges) that selects on click and can switch fragments.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each tab is a FrameLayout holding the title TextView and a hidden badge. Clicking a tab selects
 * it (onTabSelect) or reports it again (onTabReselect); setCurrentTab selects without the listener.
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * These colours are fixed in this stub, whereas the library reads the tab text colours from
     * its XML attributes.
     */
    private static final int TEXT_SELECT_COLOR = Color.parseColor("#333333");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#999999");

    private final List<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final List<TextView> mTitleViews = new ArrayList<>();
    private final List<TextView> mMsgViews = new ArrayList<>();
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private FragmentManager mFragmentManager;
    private List<Fragment> mFragments;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * This stub accepts an empty list and just shows no tabs, whereas the library throws
     * IllegalStateException for a null or empty list.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities.clear();
        mTabEntities.addAll(tabEntities);
        removeAllViews();
        mTitleViews.clear();
        mMsgViews.clear();
        for (int i = 0; i < mTabEntities.size(); i++) {
            addTab(i, mTabEntities.get(i).getTabTitle());
        }
        if (mCurrentTab >= mTabEntities.size()) {
            mCurrentTab = 0;
        }
        updateTabSelection();
    }

    /**
     * Also adds the fragments into containerId of the activity, showing only the current tab's.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities, FragmentActivity fa, int containerViewId,
                           ArrayList<Fragment> fragments) {
        mFragmentManager = fa.getSupportFragmentManager();
        mFragments = fragments;
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.add(containerViewId, fragment).hide(fragment);
        }
        ft.commitAllowingStateLoss();
        setTabData(tabEntities);
    }

    private void addTab(int position, String title) {
        FrameLayout tab = new FrameLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.addView(titleView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        TextView msgView = new TextView(getContext());
        msgView.setTextColor(Color.WHITE);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        msgView.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(100);
        msgView.setBackground(badge);
        msgView.setVisibility(GONE);
        tab.addView(msgView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));

        tab.setOnClickListener(v -> {
            if (mCurrentTab != position) {
                setCurrentTab(position);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTitleViews.add(titleView);
        mMsgViews.add(msgView);
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTitleViews.size(); i++) {
            boolean selected = i == mCurrentTab;
            TextView titleView = mTitleViews.get(i);
            titleView.setSelected(selected);
            titleView.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            CustomTabEntity entity = mTabEntities.get(i);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        if (mFragments != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (int i = 0; i < mFragments.size(); i++) {
                if (i == mCurrentTab) {
                    ft.show(mFragments.get(i));
                } else {
                    ft.hide(mFragments.get(i));
                }
            }
            ft.commitAllowingStateLoss();
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTitleViews.size();
    }

    public TextView getTitleView(int tab) {
        return mTitleViews.get(tab);
    }

    /**
     * Shows num on the tab's badge (above 99 as "99+").
     */
    public void showMsg(int position, int num) {
        if (position >= mMsgViews.size()) {
            return;
        }
        TextView msgView = mMsgViews.get(position);
        // A num of 0 or below shows as text here, such as "0", whereas the library shows a small
        // red dot with no text.
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
        msgView.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        if (position >= mMsgViews.size()) {
            return;
        }
        mMsgViews.get(position).setVisibility(GONE);
    }
}
