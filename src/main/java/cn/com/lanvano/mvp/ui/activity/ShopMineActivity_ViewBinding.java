/*
 * Assigns ShopMineActivity's tab strip and pager fields from the root view, failing if either id
 * is missing or of another type. There are no listeners, so unbind only nulls the two fields and
 * throws if it is called a second time.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.flyco.tablayout.CommonTabLayout;

public class ShopMineActivity_ViewBinding implements Unbinder {
  private ShopMineActivity target;

  public ShopMineActivity_ViewBinding(ShopMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopMineActivity_ViewBinding(ShopMineActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
