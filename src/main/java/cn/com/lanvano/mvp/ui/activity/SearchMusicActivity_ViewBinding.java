/*
 * Connects a SearchMusicActivity to its layout. It stores the confirm text and the list in the
 * activity's fields and forwards taps on the confirm text to the activity's onClick. unbind
 * reverses this and throws if called a second time.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class SearchMusicActivity_ViewBinding implements Unbinder {
  private SearchMusicActivity target;

  private View tvTitleRightView;

  @UiThread
  public SearchMusicActivity_ViewBinding(SearchMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMusicActivity_ViewBinding(final SearchMusicActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the raw view is kept in tvTitleRightView
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.recyclerView = null;

    // Removing the listener ends the anonymous listener's hold on the activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
