/*
 * Connects LoginActivity to its layout. The constructor finds each required view under the root
 * and stores four of them in the activity's fields. It gives eight views a click listener that
 * forwards to the activity's single onClick, which then switches on the view id. Each clicked view
 * is also kept here so unbind can detach its listener and drop every reference, after which the
 * binding cannot be used again.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvRegisterView;

  private View imgEyeView;

  private View tvFogotPwdView;

  private View btnLoginView;

  private View btnLoginWechatView;

  private View btnLoginQqView;

  private View tvServiceView;

  private View tvPrivacyView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description text when the id is absent,
    // so each view named here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // The debouncing listener drops clicks that arrive before the previous click's posted
    // re-enable runs, so a quick double tap on the login button sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two fields get no listener, so they are looked up and cast in one step.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'editPhone'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'editPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_eye, "field 'imgEye' and method 'onClick'");
    target.imgEye = Utils.castView(view, R.id.img_eye, "field 'imgEye'", ImageView.class);
    imgEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for clicks are still kept in fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_fogot_pwd, "method 'onClick'");
    tvFogotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_wechat, "method 'onClick'");
    btnLoginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_qq, "method 'onClick'");
    btnLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegister = null;
    target.editPhone = null;
    target.editPwd = null;
    target.imgEye = null;

    // Listeners are cleared before the references, so the views stop calling into the activity.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    tvFogotPwdView.setOnClickListener(null);
    tvFogotPwdView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnLoginWechatView.setOnClickListener(null);
    btnLoginWechatView = null;
    btnLoginQqView.setOnClickListener(null);
    btnLoginQqView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
