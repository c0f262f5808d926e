/*
 * Binds RoomMemberListActivity's recyclerView field to the view with id recycler_view, taken from
 * the given source view or, with the one-argument constructor, from the window's decor view.
 * unbind nulls the field and drops the target, and a second call throws IllegalStateException.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class RoomMemberListActivity_ViewBinding implements Unbinder {
  private RoomMemberListActivity target;

  public RoomMemberListActivity_ViewBinding(RoomMemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomMemberListActivity_ViewBinding(RoomMemberListActivity target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomMemberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
