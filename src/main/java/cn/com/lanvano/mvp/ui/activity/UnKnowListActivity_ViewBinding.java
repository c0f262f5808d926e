/*
 * Connects UnKnowListActivity's recyclerView field to its layout with ButterKnife. The constructor
 * looks up R.id.recycler_view in the source view, which by default is the window's decor view, and
 * unbind clears the field again.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class UnKnowListActivity_ViewBinding implements Unbinder {
  private UnKnowListActivity target;

  public UnKnowListActivity_ViewBinding(UnKnowListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnKnowListActivity_ViewBinding(UnKnowListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnKnowListActivity target = this.target;
    // target is set to null right after this check, so a second unbind on the same binding throws
    // instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
