/*
 * Binds MyPresentActivity's three view fields by finding each id under a source view and casting
 * it to the field's type, and unbind clears them again. The one-argument constructor searches the
 * activity window's decor view. Each lookup is required, so the content view must already hold all
 * three ids or binding fails.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.flyco.tablayout.CommonTabLayout;

public class MyPresentActivity_ViewBinding implements Unbinder {
  private MyPresentActivity target;

  public MyPresentActivity_ViewBinding(MyPresentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPresentActivity_ViewBinding(MyPresentActivity target, View source) {
    this.target = target;

    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MyPresentActivity target = this.target;
    // unbind works only once. The first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.tabLayout = null;
    target.viewPager2 = null;
  }
}
