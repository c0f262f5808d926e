/*
 * Connects a SearchActivity to its layout. It stores the keyword box, cancel text and list in the
 * activity's fields and routes taps on the cancel text and the back button to the activity's
 * onClick. unbind clears those fields and listeners and may be called only once.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View cancelView;

  private View btnTitleBackView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.roomEdit = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'roomEdit'", EditText.class);
    // tv_cancel is both a field and a click target. It is looked up once, cast for the field, and
    // kept untyped in cancelView for unbinding.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancelText' and method 'onClick'");
    target.cancelText = Utils.castView(view, R.id.tv_cancel, "field 'cancelText'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The back button has no field in the activity; only its view is kept here, for removing the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'onClick'");
    btnTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws here, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomEdit = null;
    target.cancelText = null;
    target.recyclerView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
  }
}
