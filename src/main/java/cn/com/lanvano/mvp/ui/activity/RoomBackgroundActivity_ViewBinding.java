/*
 * Looks up the recycler view of RoomBackgroundActivity under the given root and stores it in the
 * activity's field. The lookup fails if the view is missing or of another type. unbind clears the
 * field and throws if called a second time.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class RoomBackgroundActivity_ViewBinding implements Unbinder {
  private RoomBackgroundActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must be set first.
   */
  public RoomBackgroundActivity_ViewBinding(RoomBackgroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomBackgroundActivity_ViewBinding(RoomBackgroundActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomBackgroundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
