/*
 * Binds the select-car screen's list, price label and two buttons to the activity's fields with
 * Butter Knife, and clears those fields again on unbind.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class SelectCarActivity_ViewBinding implements Unbinder {
  private SelectCarActivity target;

  @UiThread
  public SelectCarActivity_ViewBinding(SelectCarActivity target) {
    // The one-argument form searches the whole window's decor view, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarActivity_ViewBinding(SelectCarActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another type, throws an error that
    // names the field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.btnGave = Utils.findRequiredViewAsType(source, R.id.btn_gave, "field 'btnGave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws instead of
    // silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvPrice = null;
    target.btnBuy = null;
    target.btnGave = null;
  }
}
