/*
 * Connects ShopActivity's layout to its @BindView fields and sends clicks on btn_gave, btn_buy and
 * my_dress_up to its onClick through debounced listeners. The constructor resolves every view
 * under the root, failing on any view that is missing or of the wrong type, and privately keeps
 * the three clickable views. unbind clears the ten fields and removes those three listeners, and
 * it can run only once.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.flyco.tablayout.CommonTabLayout;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  private View viewBtnGave;

  private View viewBtnBuy;

  private View viewMyDressUp;

  /**
   * The decor view is the search root, so setContentView must already have run when this
   * constructor is called.
   */
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.levelIcon = Utils.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", ImageView.class);
    target.tvLevelSub = Utils.findRequiredViewAsType(source, R.id.level_icon_sub, "field 'tvLevelSub'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // btnGave and btnBuy are both fields and click targets, so one lookup is cast for the field
    // and also kept for the listener. my_dress_up is not a field, so its view is only kept here.
    view = Utils.findRequiredView(source, R.id.btn_gave, "field 'btnGave' and method 'onClick'");
    target.btnGave = Utils.castView(view, R.id.btn_gave, "field 'btnGave'", Button.class);
    viewBtnGave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dress_up, "method 'onClick'");
    viewMyDressUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.tvName = null;
    target.tvGender = null;
    target.levelIcon = null;
    target.tvLevelSub = null;
    target.tabLayout = null;
    target.viewPager2 = null;
    target.tvPrice = null;
    target.btnGave = null;
    target.btnBuy = null;

    // Removing the listeners drops the anonymous classes, which hold the final target captured in
    // the constructor.
    viewBtnGave.setOnClickListener(null);
    viewBtnGave = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewMyDressUp.setOnClickListener(null);
    viewMyDressUp = null;
  }
}
