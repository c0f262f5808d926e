/*
 * Binds tvTitleRight and tabLayout for NearbyActivity, and sends clicks on the right title text to
 * its onClick through a listener that drops rapid repeat clicks. The clicked view is kept in
 * tvTitleRightView so unbind can detach the listener. unbind then clears both fields and throws on
 * a second call.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.flyco.tablayout.CommonTabLayout;

public class NearbyActivity_ViewBinding implements Unbinder {
  private NearbyActivity target;

  private View tvTitleRightView;

  public NearbyActivity_ViewBinding(NearbyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NearbyActivity_ViewBinding(final NearbyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, which is why the failure description
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    NearbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.tabLayout = null;

    // Detaching the listener stops later clicks from calling back into an activity whose fields
    // are already null.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
