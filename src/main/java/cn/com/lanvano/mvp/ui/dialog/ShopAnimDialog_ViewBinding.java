/*
 * Fills the dialog's price text and its give and buy buttons from the source view, failing if a
 * view is missing or of the wrong type, and clears those fields again on unbind.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class ShopAnimDialog_ViewBinding implements Unbinder {
  private ShopAnimDialog target;

  public ShopAnimDialog_ViewBinding(ShopAnimDialog target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btnGave = Utils.findRequiredViewAsType(source, R.id.btn_gave, "field 'btnGave'", Button.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
  }

  @Override
  public void unbind() {
    ShopAnimDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.btnGave = null;
    target.btnBuy = null;
  }
}
