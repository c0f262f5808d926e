/*
 * Finds the search field, the result header and the list in the given root and stores them on the
 * activity. It then sends debounced clicks on the search icon and the cancel text to the
 * activity's onClick. The two clicked views are kept here only so unbind can remove their
 * listeners after clearing the activity's fields.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class MyCpSearchActivity_ViewBinding implements Unbinder {
  private MyCpSearchActivity target;

  private View ivSearchView;

  private View tvCpSearchCancelView;

  public MyCpSearchActivity_ViewBinding(MyCpSearchActivity target) {
    // Looks up views under the window's decor view, which works only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCpSearchActivity_ViewBinding(final MyCpSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchCp = Utils.findRequiredViewAsType(source, R.id.et_cp_search, "field 'etSearchCp'", EditText.class);
    target.ll_my_search_head = Utils.findRequiredViewAsType(source, R.id.ll_my_search_head, "field 'll_my_search_head'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cp_search_cancel, "method 'onClick'");
    tvCpSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCpSearchActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchCp = null;
    target.ll_my_search_head = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from calling back into the released activity.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvCpSearchCancelView.setOnClickListener(null);
    tvCpSearchCancelView = null;
  }
}
