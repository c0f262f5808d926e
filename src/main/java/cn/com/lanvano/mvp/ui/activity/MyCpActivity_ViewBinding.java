/*
 * Finds the search button in the given root and sends its debounced clicks to the activity's
 * onClick. unbind detaches that listener and may be called only once, since a second call throws.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class MyCpActivity_ViewBinding implements Unbinder {
  private MyCpActivity target;

  private View btnSearchCpView;

  /**
   * Binding to the decor view requires the activity's content view to be set already.
   */
  public MyCpActivity_ViewBinding(MyCpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCpActivity_ViewBinding(final MyCpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_search_cp, "method 'onClick'");
    btnSearchCpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnSearchCpView.setOnClickListener(null);
    btnSearchCpView = null;
  }
}
