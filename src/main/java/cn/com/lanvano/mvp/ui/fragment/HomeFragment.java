/*
 * Drives the home screen, which has an ad banner, a row of shortcut entries, and a tab strip
 * paired with a ViewPager of five room-list pages. setupFragmentComponent injects mPresenter and
 * appCache through Dagger, and initData needs that presenter, so injection must come first.
 * initData moves the toolbar below the status bar, builds the tabs and pages, and asks the
 * presenter for ads; the presenter answers through onGetBannerSuc. Clicks reach the bound onClick,
 * which either opens a screen directly or calls the presenter's checkAuth. Banner taps and the
 * second shortcut share jumpCp, which picks a screen from the cached home-page data.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.PermissionConstants;
import cn.com.lanvano.di.component.DaggerHomeComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.HomeContract;
import cn.com.lanvano.mvp.model.bean.discover.response.AD;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.message.TabEntity;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.presenter.HomePresenter;
import cn.com.lanvano.mvp.ui.activity.AuthBindActivity;
import cn.com.lanvano.mvp.ui.activity.BrowserActivity;
import cn.com.lanvano.mvp.ui.activity.CpDetailActivity;
import cn.com.lanvano.mvp.ui.activity.MainActivity;
import cn.com.lanvano.mvp.ui.activity.MyCpActivity;
import cn.com.lanvano.mvp.ui.activity.NearbyActivity;
import cn.com.lanvano.mvp.ui.activity.RankNewActivity;
import cn.com.lanvano.mvp.ui.activity.SearchActivity;
import cn.com.lanvano.mvp.ui.adapter.CommonPagerAdapter;
import cn.com.lanvano.mvp.ui.adapter.HomeBannerAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.mvp.ui.dialog.AuthDialog;
import cn.com.lanvano.utils.NoFastClickUtils;
import cn.com.lanvano.utils.PermissionUtils;
import cn.com.lanvano.utils.ToastCompat;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.utils.ScreenUtils;

import org.simple.eventbus.EventBus;

public class HomeFragment extends BaseSupportFragment<HomePresenter> implements HomeContract.View {

    /**
     * Stays unconfigured until onGetBannerSuc receives a non-empty list of AD items.
     */
    @BindView(R.id.banner)
    Banner<AD, HomeBannerAdapter> banner;

    @BindView(R.id.common_tab_layout)
    CommonTabLayout tabLayout;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.rl_toobar)
    RelativeLayout rlToolbar;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * App-wide cache shared with other code. onClick reads its "location" key, which must hold a
     * double[] with at least two values.
     */
    @Inject
    Cache<String, Object> appCache;

    /**
     * The index order must match the five pages built in setTabLayout, because the tab entities
     * and the pager adapter both use these positions.
     */
    private String[] mTitles = {"推荐", "陪玩", "娱乐", "点歌", "交友"};

    /**
     * One handler for six views. Each case either opens a screen or returns early with a message
     * or an event.
     */
    @OnClick(value = {R.id.btn_search, R.id.btn_home, R.id.tv_modlue_1, R.id.tv_modlue_2,
            R.id.tv_modlue_3, R.id.tv_modlue_4})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                launchActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.btn_home:
                // The home button goes on only when isFastClick returns true. Otherwise the click
                // is dropped with no message.
                if (!NoFastClickUtils.isFastClick()) {
                    return;
                }
                UserInfo userInfo = UserCache.getUserInfo();
                // With no cached user, the same string is posted as both event and tag, and no
                // room action happens.
                if (userInfo == null) {
                    EventBus.getDefault().post("tag_login_invalid", "tag_login_invalid");
                    return;
                }
                // A user number equal to the fixed guest value gets a message instead. A null user
                // number still goes on to checkAuth.
                if (userInfo.getUserNo()!=null && userInfo.getUserNo().equals("游客")){
                    showMessage("游客号不可创建房间");
                }else {
                    mPresenter.checkAuth();
                }
                break;
            case R.id.tv_modlue_1:
                launchActivity(new Intent(getActivity(), RankNewActivity.class));
                break;
            case R.id.tv_modlue_2:
                jumpCp();
                break;
            case R.id.tv_modlue_3:
                // Opens the in-app browser on a fixed page passed under the "url" extra, which is
                // the same key jumpToAD uses.
                Intent intent = new Intent(getActivity(), BrowserActivity.class);
                intent.putExtra("url", "http://wap.voiceroom.example#/beautifulList");
                startActivity(intent);
                break;
            case R.id.tv_modlue_4:
                // The cast throws if the cache holds anything other than a double[] under this
                // key.
                double[] location = (double[]) appCache.get("location");
                // A missing or empty array, or either coordinate exactly 0, counts as invalid. For
                // example, {0.0, 116.4} blocks the nearby screen.
                if (location == null || location.length == 0
                        || location[0] == 0 || location[1] == 0) {
                    showMessage("您的位置无效,暂时不可查看附近的人");
                    // When the location permission group is granted, "request_location" is posted
                    // so other code can refresh the cached value. This click still returns, so the
                    // user must tap again.
                    if (PermissionUtils.isGranted(PermissionConstants.getPermissions("android.permission-group.LOCATION"))) {
                        EventBus.getDefault().post("request_location", "request_location");
                    } else {
                        showMessage("获取权限失败");
                    }
                    return;
                }
                ArmsUtils.startActivity(NearbyActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public void onGetBannerSuc(List<AD> ads) {
        // An empty list returns early and leaves the banner as it was. A null list would throw
        // here.
        if (ads.size() == 0) {
            return;
        }
        // Registers this fragment as the banner's lifecycle owner, then sets the adapter and
        // indicator. Each tapped item is cast back to AD and sent to jumpToAD.
        banner.addBannerLifecycleObserver(HomeFragment.this)
                .setAdapter(new HomeBannerAdapter(getActivity(), ads))
                .setIndicator(new CircleIndicator(getActivity()))
                .setOnBannerListener((data, position) -> {
                    jumpToAD((AD) data);
                }).start();
    }

    /**
     * 跳转到广告详情
     */
    private void jumpToAD(AD ad) {
        // Any URL containing the "APP:CPlove" marker goes to the in-app CP flow instead of the
        // browser. getUrl must not be null.
        if (ad.getUrl().contains("APP:CPlove")) {
            jumpCp();
            return;
        }
        Intent intent = new Intent(getContext(), BrowserActivity.class);
        intent.putExtra("url", ad.getUrl());
        ArmsUtils.startActivity(intent);
    }

    /**
     * A cpId above 0 opens that CP's detail screen. No cached page data, or a cpId of 0 or less,
     * opens MyCpActivity instead.
     */
    private void jumpCp() {
        UserHomePageData pageData = UserCache.getUserHomePage();
        if (pageData != null && pageData.cpId > 0) {
            CpDetailActivity.start(getActivity(), pageData.cpId);
        } else {
            ArmsUtils.startActivity(MyCpActivity.class);
        }
    }

    @Override
    public void onResume() {
        // The host must be a MainActivity, because the cast throws otherwise. The home status bar
        // style is applied again on every resume.
        super.onResume();
        ((MainActivity) getActivity()).setStatusBarHome();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // The toast is built on the host activity's base context, so the fragment must be attached
        // when this runs.
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        HomeContract.View.super.killMyself();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Takes no arguments, so the fragment reads nothing from its Bundle.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar's parent must be a ConstraintLayout for this cast. Its top margin becomes
        // the status bar height, so the toolbar sits just below the bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlToolbar.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight();
        rlToolbar.setLayoutParams(layoutParams);
        setTabLayout();
        mPresenter.getADList(0);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the home component from the app component and this view, then fills mPresenter
        // and appCache.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public Activity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void showAuthDialog() {
        // The dialog callback opens AuthBindActivity, so the user can complete the binding the
        // dialog asks for.
        AuthDialog.showDialog(getActivity())
                .setCallback(() -> {
                    ArmsUtils.startActivity(new Intent(getActivity(), AuthBindActivity.class));
                });
    }

    private void setTabLayout() {
        // One tab entity per title, in mTitles order.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        List<Fragment> fragmentList = new ArrayList<>();
        // Each page gets its own argument. The second page passes 70, not its index.
        fragmentList.add(0, RoomListFragment.newInstance(0));
        fragmentList.add(1, RoomListFragment.newInstance(70));
        fragmentList.add(2, RoomListFragment.newInstance(2));
        fragmentList.add(3, RoomListFragment.newInstance(3));
        fragmentList.add(4, RoomListFragment.newInstance(4));

        viewPager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), fragmentList, mTitles));
        // Keeps pages within three positions of the current one alive. From page 2, all five stay
        // in memory.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Jumps to the page without a scroll animation.
                viewPager.setCurrentItem(position, false);
                // Every title is reset to 14sp normal before the selected one becomes 16sp bold.
                // onPageSelected repeats this styling, so change both together.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TextView titleTv = tabLayout.getTitleView(i);
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                TextView titleTv = tabLayout.getTitleView(position);
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe moves the tab strip to match, then applies the same title styling as a
                // tab tap.
                tabLayout.setCurrentTab(position);

                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TextView titleTv = tabLayout.getTitleView(i);
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                TextView titleTv = tabLayout.getTitleView(position);
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Styles tab 0 directly, so the first page starts highlighted without waiting for a
        // selection event.
        tabLayout.setCurrentTab(0);
        TextView tv = tabLayout.getTitleView(0);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
