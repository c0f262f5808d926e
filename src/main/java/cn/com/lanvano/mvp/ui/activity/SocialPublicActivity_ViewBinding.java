/*
 * Binds SocialPublicActivity's views: the constructor looks up the edit box, the recycler view and
 * the title-right text and assigns them to the activity's fields. It also routes clicks on the
 * title-right image to onClick through a debouncing listener. unbind reverses all of this exactly
 * once.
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

public class SocialPublicActivity_ViewBinding implements Unbinder {
  private SocialPublicActivity target;

  private View view7f0801e6;

  @UiThread
  public SocialPublicActivity_ViewBinding(SocialPublicActivity target) {
    // With no explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialPublicActivity_ViewBinding(final SocialPublicActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is absent or has the wrong type; the quoted text names the
    // field in that error.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onClick'");
    // The clicked view is kept so that unbind can detach its listener later.
    view7f0801e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialPublicActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.recyclerView = null;
    target.tvTitleRight = null;

    // Detaching the listener drops the only reference the view held to the activity.
    view7f0801e6.setOnClickListener(null);
    view7f0801e6 = null;
  }
}
