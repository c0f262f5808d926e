/*
 * Binds the tab layout, the pager and the right title view by id. It also attaches a click
 * listener on the right title view that forwards to the activity's onClick. unbind clears the
 * fields and removes that listener, and a second unbind throws.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.flyco.tablayout.CommonTabLayout;

public class FamilyRankListActivity_ViewBinding implements Unbinder {
  private FamilyRankListActivity target;

  /**
   * Kept separately from target.tvTitleRight so unbind can detach the click listener after the
   * activity's field has been nulled.
   */
  private View tvTitleRightView;

  public FamilyRankListActivity_ViewBinding(FamilyRankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyRankListActivity_ViewBinding(final FamilyRankListActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, since the view is required for both.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    FamilyRankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.viewPager2 = null;
    target.tabLayout = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
