/*
 * Binds HomeFragment's views and click handler. The constructor fills five view fields on the
 * fragment and gives six clickable views a debouncing listener, each forwarding to onClick. unbind
 * undoes all of this and may run only once.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call then hits the guard and throws.
   */
  private HomeFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners later.
   */
  private View btnSearchView;

  private View btnHomeView;

  private View tvModlue1View;

  private View tvModlue2View;

  private View tvModlue3View;

  private View tvModlue4View;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing from the layout or has the wrong type. The quoted
    // text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toobar, "field 'rlToolbar'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    btnSearchView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home, "method 'onClick'");
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modlue_1, "method 'onClick'");
    tvModlue1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modlue_2, "method 'onClick'");
    tvModlue2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modlue_3, "method 'onClick'");
    tvModlue3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modlue_4, "method 'onClick'");
    tvModlue4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it no longer holds views from the destroyed layout.
    target.banner = null;
    target.tabLayout = null;
    target.appbar = null;
    target.rlToolbar = null;
    target.viewPager = null;

    // Each listener is removed before its view reference is dropped, so the view can no longer
    // call into the fragment.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    tvModlue1View.setOnClickListener(null);
    tvModlue1View = null;
    tvModlue2View.setOnClickListener(null);
    tvModlue2View = null;
    tvModlue3View.setOnClickListener(null);
    tvModlue3View = null;
    tvModlue4View.setOnClickListener(null);
    tvModlue4View = null;
  }
}
