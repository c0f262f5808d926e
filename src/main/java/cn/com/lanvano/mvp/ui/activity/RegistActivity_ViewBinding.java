/*
 * Connects RegistActivity to its layout. The constructor looks up each required view by id under
 * the source view, stores it in the activity's fields, and sends clicks on the send and next
 * buttons to the activity's onClick. unbind undoes this once: it clears the fields and removes
 * both listeners, and a second call throws.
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

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * The views that carry click listeners are kept here so that unbind can remove the listeners
   * after the activity's own button fields have been nulled.
   */
  private View btnSendClickView;

  private View btnNextClickView;

  public RegistActivity_ViewBinding(RegistActivity target) {
    // Searching from the window's decor view covers the whole activity layout, so the content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_title_back, "field 'btnBack'", ImageView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'editCode'", EditText.class);
    // One lookup serves both the field and the click listener; the description string goes into
    // the exception message if the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of reaching the listener
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnSend = null;
    target.btnNext = null;

    btnSendClickView.setOnClickListener(null);
    btnSendClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
  }
}
