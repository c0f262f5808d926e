/*
 * Looks up the activity's required recycler view by id and assigns it to the activity's field,
 * then clears that field on unbind. The one-argument constructor searches under the window's decor
 * view.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class BlacklistActivity_ViewBinding implements Unbinder {
  private BlacklistActivity target;

  public BlacklistActivity_ViewBinding(BlacklistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlacklistActivity_ViewBinding(BlacklistActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlacklistActivity target = this.target;
    // unbind may run only once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
