/*
 * Ranking screen with three tabs over a ViewPager2: two CharmRankFragment pages built with 0 and
 * 1, and a CpRankFragment page built with 2. A tab tap switches pages without animation and
 * restyles the titles so the selected one is 24dp bold and the rest 17dp normal. A page change
 * moves the tab indicator to match. Swiping is off, so pages change only through the tab bar.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.message.TabEntity;
import cn.com.lanvano.mvp.ui.adapter.ViewPager2Adapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.fragment.CharmRankFragment;
import cn.com.lanvano.mvp.ui.fragment.CpRankFragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 新榜单页
 */

public class RankNewActivity extends BaseSupportActivity {
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;
    /**
     * Tab titles. Their order must match the fragment order in initData, because tab index and
     * page index are used interchangeably.
     */
    private String[] mTitles = {"魅力榜", "贡献榜", "CP榜"};

    private void setStatusBar() {
        // Fully transparent status bar (alpha 0), with tabLayout passed as the view the library
        // offsets.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, tabLayout);
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_rank_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("");

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        List<Fragment> list = new ArrayList<>();
        // Each fragment gets its own page index as its argument.
        list.add(CharmRankFragment.newInstance(0));
        list.add(CharmRankFragment.newInstance(1));
        list.add(CpRankFragment.newInstance(2));
        viewPager2.setAdapter(new ViewPager2Adapter(this, list));
        // A limit equal to the page count keeps all three pages alive instead of recreating them
        // on tab switches.
        viewPager2.setOffscreenPageLimit(list.size());
        // User swiping is disabled, so page changes come only from onTabSelect.
        viewPager2.setUserInputEnabled(false);
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager2.setCurrentItem(position, false);
                // Every title is reset first and then the chosen one is enlarged, so only one tab
                // looks selected.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TextView tabTitle = tabLayout.getTitleView(i);
                    tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                    tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                TextView tabTitle = tabLayout.getTitleView(position);
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Keeps the tab bar in step with the current page; the scroll callbacks only call super.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabLayout.setCurrentTab(position);
            }
        });
        // The first tab gets the selected style here by hand, the same style onTabSelect gives a
        // tapped tab.
        tabLayout.setCurrentTab(0);
        TextView tabTitle = tabLayout.getTitleView(0);
        tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }

    /**
     * The back button in the title bar closes the screen.
     */
    @OnClick({R.id.btn_title_back})
    public void onClick(View source) {
        if (source.getId() == R.id.btn_title_back) {
            finish();
        }
    }
}
