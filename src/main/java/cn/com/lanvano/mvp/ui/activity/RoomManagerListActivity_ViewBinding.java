/*
 * Finds the recycler view of RoomManagerListActivity by id under the given root and stores it in
 * the activity's field. The lookup fails if the view is missing or of another type. unbind nulls
 * the field and rejects a second call.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class RoomManagerListActivity_ViewBinding implements Unbinder {
  private RoomManagerListActivity target;

  public RoomManagerListActivity_ViewBinding(RoomManagerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomManagerListActivity_ViewBinding(RoomManagerListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomManagerListActivity target = this.target;
    // Checked before clearing, so a repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
