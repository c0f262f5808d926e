/*
 * Connects BoxChooseDialog's two action images and its cancel button to its onClick. The
 * constructor finds each required view and attaches a debouncing listener; unbind clears the
 * target and every listener, and it may run only once.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class BoxChooseDialog_ViewBinding implements Unbinder {
  private BoxChooseDialog target;

  private View jiaoshuiView;

  private View shifeiView;

  private View cancelView;

  public BoxChooseDialog_ViewBinding(final BoxChooseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the needing method in
    // the message.
    view = Utils.findRequiredView(source, R.id.img_box_jiaoshui, "method 'onClick'");
    jiaoshuiView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_box_shifei, "method 'onClick'");
    shifeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here; BaseDialogFragment nulls its unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    jiaoshuiView.setOnClickListener(null);
    jiaoshuiView = null;
    shifeiView.setOnClickListener(null);
    shifeiView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
