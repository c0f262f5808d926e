/*
 * Binds RechargeActivity to its views. Text, image, grid and result panels are looked up and cast
 * into the activity's fields. Five clickable views, namely the pay button, two checkboxes and two
 * channel rows, get debounced listeners that all forward to one onClick, which switches on the
 * view id. The clickable views are kept here so unbind can detach their listeners, and unbind may
 * run only once.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View viewBtnPay;

  private View viewLlAlipay;

  private View viewLlWechat;

  private View viewCheckBoxAlipay;

  private View viewCheckBoxWechat;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Searches from the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatar'", ImageView.class);
    target.tv_lastMoney = Utils.findRequiredViewAsType(source, R.id.tv_lastMoney, "field 'tv_lastMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The checkbox is found once and serves both as a field and as a click source. castView fails
    // with an error naming the field if the view with that id is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.check_box_alipay, "field 'checkBoxAlpay' and method 'onClick'");
    target.checkBoxAlpay = Utils.castView(view, R.id.check_box_alipay, "field 'checkBoxAlpay'", CheckBox.class);
    viewCheckBoxAlipay = view;
    // The debounced listener drops further clicks that arrive before the current one has been
    // handled, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box_wechat, "field 'checkBoxWechat' and method 'onClick'");
    target.checkBoxWechat = Utils.castView(view, R.id.check_box_wechat, "field 'checkBoxWechat'", CheckBox.class);
    viewCheckBoxWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clReultSuccess = Utils.findRequiredViewAsType(source, R.id.cl_result_success, "field 'clReultSuccess'", ConstraintLayout.class);
    target.clReultFail = Utils.findRequiredViewAsType(source, R.id.cl_result_fail, "field 'clReultFail'", ConstraintLayout.class);
    // The pay button and the channel rows are only click sources, so just the view is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
    viewLlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    viewLlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Throws on a second call because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nickName = null;
    target.avatar = null;
    target.tv_lastMoney = null;
    target.recyclerView = null;
    target.checkBoxAlpay = null;
    target.checkBoxWechat = null;
    target.clReultSuccess = null;
    target.clReultFail = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    viewCheckBoxAlipay.setOnClickListener(null);
    viewCheckBoxAlipay = null;
    viewCheckBoxWechat.setOnClickListener(null);
    viewCheckBoxWechat = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewLlAlipay.setOnClickListener(null);
    viewLlAlipay = null;
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
  }
}
