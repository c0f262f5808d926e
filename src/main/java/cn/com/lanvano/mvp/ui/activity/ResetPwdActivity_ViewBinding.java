/*
 * Connects ResetPwdActivity to its layout. The back image and both password fields are stored in
 * the activity's fields, and the save button only gets a debouncing listener that forwards clicks
 * to onClick. unbind works once: it nulls the fields and removes the listener.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Kept only so unbind can remove the listener, since the activity has no field for the save
   * button.
   */
  private View btnSaveClickView;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_title_back, "field 'btnBack'", ImageView.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'editPwd'", EditText.class);
    target.editPwdRe = Utils.findRequiredViewAsType(source, R.id.et_password_re, "field 'editPwdRe'", EditText.class);
    // The description names only the method because no field is assigned; it appears in the
    // exception message if btn_save is absent.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of calling into a listener view
    // that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.editPwd = null;
    target.editPwdRe = null;

    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
  }
}
