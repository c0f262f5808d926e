/*
 * Binds IncomeActivity's three income text views and wires four tappable rows to its single
 * onClick, which tells them apart by view id. The constructor finds every view under a root and
 * throws if one is missing. unbind nulls the text fields and detaches the listeners, and it may
 * run only once.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  /**
   * The row views are kept only so unbind can remove their listeners, since the activity has no
   * fields for them.
   */
  private View incomeInfoView;

  private View incomeWithdrawView;

  private View incomeShouhuView;

  private View incomeRecordView;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // Without a root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    target.income = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'income'", TextView.class);
    target.yesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_income, "field 'yesterday'", TextView.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'today'", TextView.class);
    // One view variable is reused for each row, and each value is saved to its own field before
    // being replaced.
    view = Utils.findRequiredView(source, R.id.ll_income_info, "method 'onClick'");
    incomeInfoView = view;
    // Debounced, so taps that arrive while an earlier one is pending are dropped before reaching
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income_withdraw, "method 'onClick'");
    incomeWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income_shouhu, "method 'onClick'");
    incomeShouhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income_record, "method 'onClick'");
    incomeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeActivity target = this.target;
    // Fails on a second call because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.income = null;
    target.yesterday = null;
    target.today = null;

    // Listeners are removed so the rows stop calling into the activity after unbind.
    incomeInfoView.setOnClickListener(null);
    incomeInfoView = null;
    incomeWithdrawView.setOnClickListener(null);
    incomeWithdrawView = null;
    incomeShouhuView.setOnClickListener(null);
    incomeShouhuView = null;
    incomeRecordView.setOnClickListener(null);
    incomeRecordView = null;
  }
}
