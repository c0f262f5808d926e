/*
 * Finds the swipe layout and recycler view in the inflated layout, assigns them to the fragment's
 * fields, and clears them again in unbind.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class RoomListFragment_ViewBinding implements Unbinder {
  private RoomListFragment target;

  public RoomListFragment_ViewBinding(RoomListFragment target, View source) {
    this.target = target;

    // The "required" lookups fail when an id is missing or of another type, and the quoted field
    // name goes into that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomListFragment target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
