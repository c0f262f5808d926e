/*
 * Connects BindAlipayActivity's views. The constructor finds each required view by id, stores it
 * in the activity's fields and routes clicks on btn_verify and btn_bind to target.onClick, keeping
 * both of those views so unbind can detach them. unbind clears all of this and may be called only
 * once.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  /**
   * Only the two click sources are kept here, because their listeners must be removed in unbind.
   */
  private View view7f0800b1;

  private View view7f080079;

  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    // Looks the ids up in the decor view, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEdit'", EditText.class);
    target.alipayEdit = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'alipayEdit'", EditText.class);
    target.cardEdit = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'cardEdit'", EditText.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mobileEdit'", EditText.class);
    target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'verifyEdit'", EditText.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    // verifyBtn is both a field and a click source, so the view is found once, cast to TextView
    // and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'verifyBtn' and method 'onClick'");
    target.verifyBtn = Utils.castView(view, R.id.btn_verify, "field 'verifyBtn'", TextView.class);
    view7f0800b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_bind has no activity field, so this class holds the only binding reference to it.
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onClick'");
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindAlipayActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.alipayEdit = null;
    target.cardEdit = null;
    target.mobileEdit = null;
    target.verifyEdit = null;
    target.llCard = null;
    target.verifyBtn = null;

    // Detaching the listeners drops their reference to the activity.
    view7f0800b1.setOnClickListener(null);
    view7f0800b1 = null;
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
