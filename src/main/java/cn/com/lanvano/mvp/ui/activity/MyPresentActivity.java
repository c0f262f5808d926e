/*
 * Shows a two-tab screen whose pages are two MyPresentContentFragment instances, one built with 1
 * and one with 2, held in a ViewPager2. initData sets the status bar and title, then builds the
 * tabs and the pages in the same order. Tapping a tab moves the pager to that page, and landing on
 * a page highlights the matching tab, so the two widgets stay in step.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.message.TabEntity;
import cn.com.lanvano.mvp.ui.adapter.ViewPager2Adapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.fragment.MyPresentContentFragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MyPresentActivity extends BaseSupportActivity {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;

    /**
     * Tab titles by position. Index 0 goes with the fragment built with 1 and index 1 with the one
     * built with 2, so the titles and the fragments must keep the same count and order.
     */
    private String[] mTitles = {"收到", "送出"};


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_present;
    }

    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources()
                .getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        setStatusBar();

        setTitle("我的礼物");

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

        tabEntities.add(new TabEntity(mTitles[0]));
        tabEntities.add(new TabEntity(mTitles[1]));

        List<Fragment> fragmentList = new ArrayList<>();

        // The only difference between the two pages is the number passed to newInstance. The order
        // of these add calls decides which tab shows which page.
        fragmentList.add(MyPresentContentFragment.newInstance(1));
        fragmentList.add(MyPresentContentFragment.newInstance(2));

        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragmentList);

        viewPager2.setAdapter(adapter);

        tabLayout.setTabData(tabEntities);
        // This handles tab-to-page: selecting tab p shows page p. That only lines up because the
        // tabs and the fragments were added in the same order.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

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
                // This handles page-to-tab. Without it, swiping to another page would leave the
                // previous tab highlighted.
                tabLayout.setCurrentTab(position);
            }
        });

        //默认显示哪一个
        tabLayout.setCurrentTab(0);

        // There are only two pages, so a limit of 2 keeps both of them alive. Switching tabs then
        // does not recreate the other fragment.
        viewPager2.setOffscreenPageLimit(2);


    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


}
