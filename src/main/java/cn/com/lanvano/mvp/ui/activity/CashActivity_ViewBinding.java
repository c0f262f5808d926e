/*
 * Binds CashActivity's account text and amount field by id and routes clicks on the update, all,
 * protocol and withdraw views to the activity's onClick. Each clickable view is kept in a field so
 * unbind can detach its listener. unbind clears the two fields and all four listeners and may run
 * only once.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View updateView;

  private View allView;

  private View protocolView;

  private View withdrawView;

  public CashActivity_ViewBinding(CashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    target.alipayText = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'alipayText'", TextView.class);
    target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'moneyEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    updateView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onClick'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipayText = null;
    target.moneyEdit = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    updateView.setOnClickListener(null);
    updateView = null;
    allView.setOnClickListener(null);
    allView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
