/*
 * Finds the swipe layout and the recycler view by id in the fragment's inflated view and assigns
 * them to MsgFriendsFragment's fields, which initData then configures. unbind nulls both fields
 * and refuses a second call.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class MsgFriendsFragment_ViewBinding implements Unbinder {
  private MsgFriendsFragment target;

  public MsgFriendsFragment_ViewBinding(MsgFriendsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming this field, when the id is missing from the layout or
    // has another view type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgFriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
