/*
 * Connects EditNickNameActivity to its inflated views. The constructor looks up each required view
 * by id, casts it, and writes it into the activity's bound fields. It also attaches debounced
 * click listeners so that the title button and the clear button both call onClick. unbind reverses
 * this once by nulling the fields and detaching both listeners.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class EditNickNameActivity_ViewBinding implements Unbinder {
  private EditNickNameActivity target;

  private View view2131231120;

  private View view2131231824;

  public EditNickNameActivity_ViewBinding(EditNickNameActivity target) {
    // Searches from the window's decor view, so the content view must already be set; a required
    // view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public EditNickNameActivity_ViewBinding(final EditNickNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // The view is kept so that unbind can detach its listener later.
    view2131231824 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    target.rlTextArea = Utils.findRequiredViewAsType(source, R.id.rl_text_area, "field 'rlTextArea'", RelativeLayout.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.etTextArea = Utils.findRequiredViewAsType(source, R.id.et_text_area, "field 'etTextArea'", EditText.class);
    target.tvTextTip = Utils.findRequiredViewAsType(source, R.id.tv_text_tip, "field 'tvTextTip'", TextView.class);
    target.tvTextAreaTip = Utils.findRequiredViewAsType(source, R.id.tv_text_area_tip, "field 'tvTextAreaTip'", TextView.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.tvTextAreaNum = Utils.findRequiredViewAsType(source, R.id.tv_text_area_num, "field 'tvTextAreaNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_del, "method 'onClick'");
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditNickNameActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRight = null;
    target.rlText = null;
    target.rlTextArea = null;
    target.etText = null;
    target.etTextArea = null;
    target.tvTextTip = null;
    target.tvTextAreaTip = null;
    target.tvTextNum = null;
    target.tvTextAreaNum = null;

    // Clearing the listeners drops their references to the activity held by the anonymous click
    // handlers.
    view2131231824.setOnClickListener(null);
    view2131231824 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
  }
}
