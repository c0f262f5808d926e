/*
 * Connects a CommonDialogFragment to its layout with Butter Knife. The constructor finds each
 * required view in source and stores it in the target's fields. It also routes taps on the cancel,
 * sure and single buttons to the target's one onClick method. unbind reverses all of this and may
 * run only once per binding; afterwards the target's view fields are null.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class CommonDialogFragment_ViewBinding implements Unbinder {

  /**
   * Held only until unbind, which sets it to null to mark the bindings as cleared; a second unbind
   * then throws.
   */
  private CommonDialogFragment target;

  /**
   * The button views are also kept here because unbind nulls the target's fields first and still
   * needs these references to remove the listeners.
   */
  private View view7f08007d;

  private View view7f0800ad;

  private View view7f0800ab;

  public CommonDialogFragment_ViewBinding(final CommonDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the field text when an id is absent
    // from source, so every one of these ids must exist in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view7f08007d = view;
    // DebouncingOnClickListener drops a quick repeat tap, and the clicked view is passed on so the
    // shared onClick can tell the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view7f0800ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_single, "field 'btnSingle' and method 'onClick'");
    target.btnSingle = Utils.castView(view, R.id.btn_single, "field 'btnSingle'", Button.class);
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommonDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.line2 = null;
    target.btnCancel = null;
    target.btnSure = null;
    target.btnSingle = null;

    view7f08007d.setOnClickListener(null);
    view7f08007d = null;
    view7f0800ad.setOnClickListener(null);
    view7f0800ad = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
  }
}
