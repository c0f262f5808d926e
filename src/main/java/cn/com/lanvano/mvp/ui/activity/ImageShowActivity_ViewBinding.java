/*
 * Binds ImageShowActivity's view pager and radio group to views under a root and nulls both on
 * unbind. Each lookup throws if the id is missing or the view has another type, and a second
 * unbind throws too.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class ImageShowActivity_ViewBinding implements Unbinder {
  private ImageShowActivity target;

  @UiThread
  public ImageShowActivity_ViewBinding(ImageShowActivity target) {
    // With no root passed, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageShowActivity_ViewBinding(ImageShowActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.viewPager = null;
    target.radioGroup = null;
  }
}
