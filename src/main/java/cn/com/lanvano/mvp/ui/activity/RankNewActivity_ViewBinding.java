/*
 * Wires a RankNewActivity to its layout. The constructor finds the tab layout and the view pager
 * and stores them in the activity's fields. It also attaches a debounced click listener to the
 * title back button, which forwards to the activity's onClick. unbind undoes all of this by
 * clearing those fields and detaching the listener.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.flyco.tablayout.CommonTabLayout;

public class RankNewActivity_ViewBinding implements Unbinder {
  private RankNewActivity target;

  private View viewBtnTitleBack;

  /**
   * With no source view given, views are searched from the window's decor view, so the activity's
   * content must already be set.
   */
  public RankNewActivity_ViewBinding(RankNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankNewActivity_ViewBinding(final RankNewActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'onClick'");
    viewBtnTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankNewActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;

    viewBtnTitleBack.setOnClickListener(null);
    viewBtnTitleBack = null;
  }
}
