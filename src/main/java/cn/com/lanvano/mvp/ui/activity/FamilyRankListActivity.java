/*
 * Shows two ranking pages, this week and last week, in a ViewPager2 under a two-tab
 * CommonTabLayout. Each page is a GuildFragment built with index 0 or 1. The tab listener moves
 * the pager, and the pager's page callback moves the tab, which keeps the two in step in both
 * directions. The right title button starts hidden and is shown or hidden through
 * setFamilyDataCenterRight. When visible, clicking it opens BrowserActivity with a fixed page
 * address in the "url" extra.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerFamilyRankListComponent;
import cn.com.lanvano.mvp.contract.FamilyRankListContract;
import cn.com.lanvano.mvp.model.bean.message.TabEntity;
import cn.com.lanvano.mvp.presenter.FamilyRankListPresenter;
import cn.com.lanvano.mvp.ui.adapter.ViewPager2Adapter;
import cn.com.lanvano.mvp.ui.fragment.GuildFragment;
import cn.com.lanvano.utils.ToastCompat;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 排行榜 家族排行榜
 */
public class FamilyRankListActivity extends BaseActivity<FamilyRankListPresenter> implements FamilyRankListContract.View {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    /**
     * Index order must match the fragment order in initFragment, because tab position and page
     * position are used as the same number.
     */
    private String[] mTitles = {"本周排行","上周排行"};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFamilyRankListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_family_rank_list;
    }

    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("公会");
        tvTitleRight.setText("数据");
        // Hidden until setFamilyDataCenterRight(true) is called.
        tvTitleRight.setVisibility(View.GONE);

        initFragment();
    }

    private void initFragment() {
        ArrayList<CustomTabEntity> objects = new ArrayList<>();
        objects.add(new TabEntity(mTitles[0]));
        objects.add(new TabEntity(mTitles[1]));


        List<Fragment> mFragments = new ArrayList<>();
        // The argument matches the tab index: 0 for the first title and 1 for the second.
        mFragments.add(0, GuildFragment.newInstance(0));
        mFragments.add(1, GuildFragment.newInstance(1));
        ViewPager2Adapter mPagerAdapter = new ViewPager2Adapter(this, mFragments);
        viewPager2.setAdapter(mPagerAdapter);
        tabLayout.setTabData(objects);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps drive the pager; onPageSelected below drives the tab on swipes.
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
                // Keeps the highlighted tab matching the page after a swipe.
                tabLayout.setCurrentTab(position);
            }
        });
        tabLayout.setCurrentTab(0);
        // With only two pages, a limit of 2 keeps both fragments alive instead of recreating them
        // when switching tabs.
        viewPager2.setOffscreenPageLimit(2);

    }

    @OnClick({R.id.tv_title_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_right:
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("url", "http://wap.host.example/#/familyRanking");
                ArmsUtils.startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoading() {
        FamilyRankListContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        FamilyRankListContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setFamilyDataCenterRight(boolean isShow) {
        if (isShow){
            tvTitleRight.setVisibility(View.VISIBLE);
        }else{
            tvTitleRight.setVisibility(View.GONE);
        }
    }
}
