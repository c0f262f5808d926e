/*
 * Looks up the title text and the list in FamilyInAndOutActivity's layout and assigns them to its
 * bound fields. No click handlers are attached here. unbind clears both fields and throws if it is
 * called again.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class FamilyInAndOutActivity_ViewBinding implements Unbinder {
  private FamilyInAndOutActivity target;

  public FamilyInAndOutActivity_ViewBinding(FamilyInAndOutActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyInAndOutActivity_ViewBinding(FamilyInAndOutActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyInAndOutActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
