/*
 * Finds the avatar, level icon, sub-level text, diamonds-needed text and progress bar in the given
 * root and stores them on the activity. It also routes debounced clicks on the info icon to the
 * activity's onClick. unbind clears those fields and the listener, and throws if called again.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class MyLevelActivity_ViewBinding implements Unbinder {
  private MyLevelActivity target;

  private View imgInfoView;

  public MyLevelActivity_ViewBinding(MyLevelActivity target) {
    // Uses the decor view as root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the named class.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatar'", ImageView.class);
    target.levelIcon = Utils.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", ImageView.class);
    target.tvLevelSub = Utils.findRequiredViewAsType(source, R.id.level_icon_sub, "field 'tvLevelSub'", TextView.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_update_diamond, "field 'tvNeed'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.img_info, "method 'onClick'");
    imgInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.levelIcon = null;
    target.tvLevelSub = null;
    target.tvNeed = null;
    target.progress = null;

    // Detaching the listener stops the info icon from calling into the released activity.
    imgInfoView.setOnClickListener(null);
    imgInfoView = null;
  }
}
