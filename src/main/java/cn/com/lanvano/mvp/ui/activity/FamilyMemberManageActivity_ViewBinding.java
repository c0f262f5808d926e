/*
 * Binds the activity's three ButterKnife fields to views by id and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the search root.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class FamilyMemberManageActivity_ViewBinding implements Unbinder {
  private FamilyMemberManageActivity target;

  public FamilyMemberManageActivity_ViewBinding(FamilyMemberManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyMemberManageActivity_ViewBinding(FamilyMemberManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested type. The quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyMemberManageActivity target = this.target;
    // A second unbind call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleRight = null;
    target.recyclerView = null;
  }
}
