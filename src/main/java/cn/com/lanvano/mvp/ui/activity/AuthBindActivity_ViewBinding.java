/*
 * Binds AuthBindActivity's views and click handling. The constructor looks up each required view
 * in the source hierarchy, writes it into the activity's fields and routes clicks on four views to
 * target.onClick, keeping those four views in fields of its own. unbind reverses this by nulling
 * the activity's fields and detaching the listeners. It may run only once after construction,
 * because a second call throws.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class AuthBindActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private AuthBindActivity target;

  /**
   * The four view fields hold only the clickable views, so unbind can remove their listeners;
   * views that are only assigned, such as etRealName, are not kept here.
   */
  private View view7f0801bf;

  private View view7f0800a9;

  private View view7f080075;

  private View view7f080439;

  /**
   * Uses the window's decor view as the source, so every id must be found somewhere in the
   * activity's whole view tree.
   */
  public AuthBindActivity_ViewBinding(AuthBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthBindActivity_ViewBinding(final AuthBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, and the
    // quoted text names the field in that error.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etID = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etID'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVCode = Utils.findRequiredViewAsType(source, R.id.et_v_code, "field 'etVCode'", EditText.class);
    // ivAgree is both a field and a click source, so the view is looked up once, cast for the
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onClick'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    view7f0801bf = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    view7f0800a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_auth_invisible = Utils.findRequiredViewAsType(source, R.id.ll_auth_invisible, "field 'll_auth_invisible'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // btn_auth and tv_terms are bound only for clicks, so the activity has no fields for them and
    // this class holds the only binding reference.
    view = Utils.findRequiredView(source, R.id.btn_auth, "method 'onClick'");
    view7f080075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onClick'");
    view7f080439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthBindActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealName = null;
    target.etID = null;
    target.etPhone = null;
    target.etVCode = null;
    target.ivAgree = null;
    target.btnSend = null;
    target.ll_auth_invisible = null;
    target.ll_bottom = null;

    // Removing the listeners breaks the chain from view to listener to activity, so views that
    // outlive the activity do not keep it reachable.
    view7f0801bf.setOnClickListener(null);
    view7f0801bf = null;
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
    view7f080439.setOnClickListener(null);
    view7f080439 = null;
  }
}
