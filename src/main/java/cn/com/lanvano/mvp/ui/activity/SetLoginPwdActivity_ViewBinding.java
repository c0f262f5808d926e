/*
 * Wires the set-password screen's views and clicks with Butter Knife. It fills the back button,
 * password field and eye icon fields, and sends taps on the eye icon and the register button to
 * the activity's onClick. It keeps its own references to those two clickable views so that unbind
 * can detach their listeners.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class SetLoginPwdActivity_ViewBinding implements Unbinder {
  private SetLoginPwdActivity target;

  /**
   * Kept so that unbind can remove the listener. The register button has no field on the activity,
   * so this reference is the only one held.
   */
  private View imgEyeView;

  private View btnRegistView;

  @UiThread
  public SetLoginPwdActivity_ViewBinding(SetLoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPwdActivity_ViewBinding(SetLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_title_back, "field 'btnBack'", ImageView.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'editPwd'", EditText.class);
    // Looked up as a plain view first because it serves both a field and a click handler. castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_eye, "field 'imgEye' and method 'onClick'");
    target.imgEye = Utils.castView(view, R.id.img_eye, "field 'imgEye'", ImageView.class);
    imgEyeView = view;
    // DebouncingOnClickListener drops taps that arrive right after a handled one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "method 'onClick'");
    btnRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.editPwd = null;
    target.imgEye = null;

    // Clearing the listeners stops these views from keeping a path back to the activity after
    // unbind.
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;

    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
  }
}
