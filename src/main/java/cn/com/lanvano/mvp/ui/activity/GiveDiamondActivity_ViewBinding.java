/*
 * Connects a GiveDiamondActivity to the views of its layout and later undoes that link. The
 * constructor finds each required view under a root view, stores it in the activity's fields and
 * sends taps on the give button to the activity's onClick. unbind then clears those fields and
 * removes the listener. The two must run in that order, and unbind works only once per binding.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class GiveDiamondActivity_ViewBinding implements Unbinder {
  private GiveDiamondActivity target;

  private View btnGiveView;

  @UiThread
  public GiveDiamondActivity_ViewBinding(GiveDiamondActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveDiamondActivity_ViewBinding(final GiveDiamondActivity target, View source) {
    this.target = target;

    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    target.diamond = Utils.findRequiredViewAsType(source, R.id.diamond, "field 'diamond'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.tvUserNo = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'tvUserNo'", TextView.class);
    View view;
    // The button is fetched once as a plain View so the same reference serves both the typed field
    // and the listener kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_give, "field 'btnGive' and method 'onClick'");
    target.btnGive = Utils.castView(view, R.id.btn_give, "field 'btnGive'", Button.class);
    btnGiveView = view;
    // Taps that arrive while an earlier one is still pending are dropped before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveDiamondActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.income = null;
    target.diamond = null;
    target.avatar = null;
    target.nickName = null;
    target.tvUserNo = null;
    target.btnGive = null;
    target.edNum = null;

    // The listener is removed through the held view, because the activity's btnGive field was
    // nulled above.
    btnGiveView.setOnClickListener(null);
    btnGiveView = null;
  }
}
