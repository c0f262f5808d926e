/*
 * Binds the fragment's list and input views from the inflated layout, routes taps on the input
 * view to onClick, and undoes both in unbind.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class ChatHistoryFragment_ViewBinding implements Unbinder {
  private ChatHistoryFragment target;

  private View tvInputView;

  public ChatHistoryFragment_ViewBinding(final ChatHistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onClick'");
    target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", TextView.class);
    tvInputView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, and it does so ahead of the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatHistoryFragment target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvInput = null;

    // Removes the click listener so the view no longer calls into the fragment after unbind.
    tvInputView.setOnClickListener(null);
    tvInputView = null;
  }
}
