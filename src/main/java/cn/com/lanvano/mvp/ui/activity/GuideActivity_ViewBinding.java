/*
 * Binds GuideActivity's banner to the view with id sgb under a root view and clears it on unbind;
 * calling unbind a second time throws.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.widget.GuideBanner;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Without a root, the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Throws if no GuideBanner is found under this id.
    target.guideBanner = Utils.findRequiredViewAsType(source, R.id.sgb, "field 'guideBanner'", GuideBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideBanner = null;
  }
}
