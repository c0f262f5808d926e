/*
 * Connects UpdateAlipayActivity's four text fields and verify button to its layout with
 * ButterKnife, and sends clicks on the verify and confirm buttons to its onClick. The two button
 * views are kept so that unbind can detach their listeners after clearing the activity's fields.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class UpdateAlipayActivity_ViewBinding implements Unbinder {
  private UpdateAlipayActivity target;

  private View verifyBtnView;

  private View sureBtnView;

  public UpdateAlipayActivity_ViewBinding(UpdateAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails while binding
   * rather than later on use.
   */
  public UpdateAlipayActivity_ViewBinding(final UpdateAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.alipayEdit = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'alipayEdit'", EditText.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mobileEdit'", EditText.class);
    target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'verifyEdit'", EditText.class);
    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.et_realName, "field 'realNameEdit'", EditText.class);
    // The same view serves as the verifyBtn field and as a click source, hence one lookup and a
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'verifyBtn' and method 'onClick'");
    target.verifyBtn = Utils.castView(view, R.id.btn_verify, "field 'verifyBtn'", Button.class);
    verifyBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onClick, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The confirm button has no field on the activity, so only this binding keeps a reference to
    // it, for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipayEdit = null;
    target.mobileEdit = null;
    target.verifyEdit = null;
    target.realNameEdit = null;
    target.verifyBtn = null;

    // Listeners are removed so the views no longer call back into the activity after unbind.
    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
