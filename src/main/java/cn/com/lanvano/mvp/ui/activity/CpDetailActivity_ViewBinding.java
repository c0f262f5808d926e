/*
 * Connects CpDetailActivity's annotated fields and click method to real views. The constructor
 * looks up each required id under the source view, casts it to the field's type and assigns it.
 * The three clickable views get a debouncing listener that forwards to target.onClick, and they
 * are kept in fields for later detaching. unbind clears every field and listener and may run only
 * once, because a second call throws.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.widget.DiscussionAvartarView;

public class CpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private CpDetailActivity target;

  private View viewOptCancelCp;
  private View viewBtnEditCpName;
  private View viewLikeLayout;

  public CpDetailActivity_ViewBinding(CpDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CpDetailActivity_ViewBinding(final CpDetailActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids or wrong view types throw here, with the quoted field name in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cpDavImageView = Utils.findRequiredViewAsType(source, R.id.dav_cp, "field 'cpDavImageView'", DiscussionAvartarView.class);
    target.svCpLock = Utils.findRequiredViewAsType(source, R.id.sv_show_cp, "field 'svCpLock'", Switch.class);
    // tv_opt_cancel_cp is both a field and a click target, so it is found once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_opt_cancel_cp, "field 'tvCancelCp' and method 'onClick'");
    target.tvCancelCp = Utils.castView(view, R.id.tv_opt_cancel_cp, "field 'tvCancelCp'", TextView.class);
    viewOptCancelCp = view;
    // The debouncing listener drops rapid repeat clicks before onClick, so a double tap does not
    // open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_cp_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_cp_detail_name, "field 'tv_cp_detail_name'", TextView.class);
    target.tv_cp_name = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'tv_cp_name'", TextView.class);
    target.tv_cpTime = Utils.findRequiredViewAsType(source, R.id.tv_cpTime, "field 'tv_cpTime'", TextView.class);
    target.tv_intiTime = Utils.findRequiredViewAsType(source, R.id.tv_intiTime, "field 'tv_intiTime'", TextView.class);
    target.tvTitleCpEdit = Utils.findRequiredViewAsType(source, R.id.tv_title_cp_edit, "field 'tvTitleCpEdit'", TextView.class);
    target.ll_editCp = Utils.findRequiredViewAsType(source, R.id.ll_editCp, "field 'll_editCp'", LinearLayout.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    // btn_edit_cp_name has no field; the reference is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_edit_cp_name, "method 'onClick'");
    viewBtnEditCpName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
    viewLikeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CpDetailActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cpDavImageView = null;
    target.svCpLock = null;
    target.tvCancelCp = null;
    target.tv_cp_detail_name = null;
    target.tv_cp_name = null;
    target.tv_cpTime = null;
    target.tv_intiTime = null;
    target.tvTitleCpEdit = null;
    target.ll_editCp = null;
    target.tvLikeNum = null;
    target.imgLike = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // click callbacks.
    viewOptCancelCp.setOnClickListener(null);
    viewOptCancelCp = null;
    viewBtnEditCpName.setOnClickListener(null);
    viewBtnEditCpName = null;
    viewLikeLayout.setOnClickListener(null);
    viewLikeLayout = null;
  }
}
