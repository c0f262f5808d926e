/*
 * Binds the gift-recipient screen's tab strip and ViewPager2 to its fields with Butter Knife, and
 * clears them on unbind. The window form needs the activity's layout to be set already.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.flyco.tablayout.CommonTabLayout;

public class SelectGiveActivity_ViewBinding implements Unbinder {
  private SelectGiveActivity target;

  @UiThread
  public SelectGiveActivity_ViewBinding(SelectGiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGiveActivity_ViewBinding(SelectGiveActivity target, View source) {
    this.target = target;

    // Both views are required. A missing id or a wrong type throws an error naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGiveActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;
  }
}
