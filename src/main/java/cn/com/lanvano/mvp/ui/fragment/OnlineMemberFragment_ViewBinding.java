/*
 * Binds OnlineMemberFragment.recyclerView to the recycler_view child of the root passed in; unbind
 * nulls the field and drops the target so it can't be unbound twice.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class OnlineMemberFragment_ViewBinding implements Unbinder {
  private OnlineMemberFragment target;

  public OnlineMemberFragment_ViewBinding(OnlineMemberFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or of another type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnlineMemberFragment target = this.target;
    // A repeated unbind fails here after the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
