/*
 * Binds a NearbyListFragment's views from its inflated layout. The constructor finds the swipe
 * layout and the recycler view by id and assigns them to the fragment, and it fails if either view
 * is missing or has another type. unbind clears both fields again.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class NearbyListFragment_ViewBinding implements Unbinder {
  private NearbyListFragment target;

  public NearbyListFragment_ViewBinding(NearbyListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearbyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
