/*
 * Shows the user's own dress-up items on two pages: MineShopFragment instances for categories 2
 * and 3, hosted on a ViewPager through CommonPagerAdapter. Tab taps jump the pager without
 * animation, and page changes move the tab highlight, which keeps the two in step.
 * setupActivityComponent is empty, so nothing is injected into this screen.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.message.TabEntity;
import cn.com.lanvano.mvp.ui.adapter.CommonPagerAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.fragment.MineShopFragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class ShopMineActivity extends BaseSupportActivity {

  @BindView(R.id.tab_layout)
  CommonTabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;

  /**
   * The titles must stay in the same order as the fragments: position 0 is category 2 and position
   * 1 is category 3.
   */
  private String[] mTitles = {"座驾", "头饰"};


  /**
   * Left empty, so this screen builds no Dagger component.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_shop_mine;
  }

  private void setStatusBar() {
    // Colors the status bar with colorPrimary and switches it to light mode.
    com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    com.jaeger.library.StatusBarUtil.setLightMode(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setStatusBar();
    setTitle("我的装扮");
    initFragment();
  }

  private void initFragment() {
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    for (int i = 0; i < mTitles.length; i++) {
      mTabEntities.add(new TabEntity(mTitles[i]));
    }
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(0, MineShopFragment.newInstance(2));
    fragments.add(1, MineShopFragment.newInstance(3));
    // The adapter receives the fragment manager, the fragments and the titles together, so the
    // list order defines each page.
    CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(),
        fragments,mTitles);
    viewPager.setAdapter(adapter);
    tabLayout.setTabData(mTabEntities);
    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        // Passing false jumps directly to the page; onPageSelected then updates the highlight.
        viewPager.setCurrentItem(position,false);
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        tabLayout.setCurrentTab(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // Only the tab is set here; the pager already starts at item 0, so the two match.
    tabLayout.setCurrentTab(0);

    // With exactly two pages, a limit of 2 keeps both fragments alive when switching pages.
    viewPager.setOffscreenPageLimit(2);
  }

}
