/*
 * Finds the recycler view under a root view, stores it in GuardRecordActivity's field and clears
 * it on unbind, which can run only once per binding.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class GuardRecordActivity_ViewBinding implements Unbinder {
  private GuardRecordActivity target;

  @UiThread
  public GuardRecordActivity_ViewBinding(GuardRecordActivity target) {
    // With no root given, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuardRecordActivity_ViewBinding(GuardRecordActivity target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView under this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardRecordActivity target = this.target;
    // Stops a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
