/*
 * Shows a two-tab screen for choosing who receives a gift. Each tab holds a MemberListFragment for
 * the same good id: the first page gets type 1 and the second gets type 2. The tab strip and the
 * ViewPager2 follow each other through a listener on each side. The good id comes from the
 * launching intent's "id" extra. No Dagger component is set up here, so no presenter is injected.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.message.TabEntity;
import cn.com.lanvano.mvp.ui.adapter.ViewPager2Adapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.fragment.MemberListFragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

public class SelectGiveActivity extends BaseSupportActivity {

    /**
     * Tab titles. Their order must match the fragment order in initData: index 0 pairs with type
     * 1, and index 1 pairs with type 2.
     */
    private String[] mTitles = {"关注", "粉丝"};

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    /**
     * Read from the intent extra "id". Bundle.getInt yields 0 when that key is absent.
     */
    private int goodId;

    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_give;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        setTitle("选择赠送的人");
        goodId = getIntent().getExtras().getInt("id");

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(mTitles[0]));
        tabEntities.add(new TabEntity(mTitles[1]));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MemberListFragment.newInstance(1, goodId));
        fragments.add(MemberListFragment.newInstance(2, goodId));


        // The adapter pages through the fragment list in order, so page position and tab position
        // are the same index.
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        viewPager2.setAdapter(adapter);
        tabLayout.setTabData(tabEntities);
        // A tab tap moves the pager here, and the page callback below moves the tab when the user
        // swipes. Together they keep both widgets on the same index.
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
                // Only this override does work. The other two just call the default behaviour.
                tabLayout.setCurrentTab(position);
            }
        });
        // Starts on the first tab. An offscreen limit of 2 keeps up to two pages alive on each
        // side, so with only two pages both lists stay loaded when the user switches.
        tabLayout.setCurrentTab(0);
        viewPager2.setOffscreenPageLimit(2);
    }

    /**
     * Left empty, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
