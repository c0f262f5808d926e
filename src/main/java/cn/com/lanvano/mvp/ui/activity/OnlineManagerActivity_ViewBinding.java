/*
 * Binds OnlineManagerActivity's background image, tab strip and pager by finding each id under a
 * source view and casting it. unbind clears them. The one-argument constructor searches the
 * window's decor view, and each lookup is required, so a missing id makes binding fail.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.flyco.tablayout.CommonTabLayout;

public class OnlineManagerActivity_ViewBinding implements Unbinder {
  private OnlineManagerActivity target;

  public OnlineManagerActivity_ViewBinding(OnlineManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineManagerActivity_ViewBinding(OnlineManagerActivity target, View source) {
    this.target = target;

    target.imgRoomBg = Utils.findRequiredViewAsType(source, R.id.room_bg, "field 'imgRoomBg'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    OnlineManagerActivity target = this.target;
    // unbind works only once. target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRoomBg = null;
    target.tabLayout = null;
    target.viewPager2 = null;
  }
}
