/*
 * Connects LoginBindActivity to its layout: four required views are stored in the activity's
 * fields, and the back, send and bind buttons get debounced listeners that forward to its onClick.
 * unbind detaches those listeners and clears the fields once; a second call throws.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class LoginBindActivity_ViewBinding implements Unbinder {
  private LoginBindActivity target;

  private View btnTitleBackView;

  private View btnBindView;

  private View btnSendView;

  public LoginBindActivity_ViewBinding(LoginBindActivity target) {
    // Searches the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  public LoginBindActivity_ViewBinding(final LoginBindActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_title_back, "field 'btnBack'", ImageView.class);
    btnTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two input fields only need a lookup, so they have no listener and no saved view.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_bind has no field in the activity but is kept here so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onClick'");
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.edPhone = null;
    target.edCode = null;
    target.btnSend = null;

    // Listeners are cleared first, so the buttons stop calling the activity before the references
    // are dropped.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
