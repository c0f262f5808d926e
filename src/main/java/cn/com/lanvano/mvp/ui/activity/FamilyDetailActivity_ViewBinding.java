/*
 * Connects FamilyDetailActivity's annotated fields to the views in its layout and sends taps on
 * the more icon to the activity's onClick. The constructor looks up every view and installs the
 * listener. unbind clears the fields and removes the listener, and it can run only once.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class FamilyDetailActivity_ViewBinding implements Unbinder {
  private FamilyDetailActivity target;

  private View ivTitleRightView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set.
   */
  public FamilyDetailActivity_ViewBinding(FamilyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyDetailActivity_ViewBinding(final FamilyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A required lookup fails with an exception if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onClick'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    // The view is kept so unbind can remove the click listener it installs.
    ivTitleRightView = view;
    // The debouncing listener drops taps that arrive too soon after another one, so one quick
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FamilyDetailActivity target = this.target;
    // Calling unbind a second time throws an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTitleRight = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
