/*
 * Wires a RoomActivity to its layout. The constructor looks up each required view by id and stores
 * seven of them in the activity's fields. It also attaches a debouncing click listener to six
 * views, and every one of those listeners forwards to the activity's single onClick. unbind undoes
 * this by nulling the activity fields and detaching the listeners, and it may run only once per
 * binding.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.widget.MarqueeTextView;

public class RoomActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already released.
   */
  private RoomActivity target;

  /**
   * Each view* field keeps a view that received a click listener, so unbind can detach it even
   * when the activity holds no field for that view.
   */
  private View viewTvOnlineNum;

  private View viewTvOnlineNumTop;

  private View viewIvTitleRight;

  private View viewBtnBgSet;

  private View viewBtnTitleBack;

  private View viewBtnBgCancel;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public RoomActivity_ViewBinding(RoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomActivity_ViewBinding(final RoomActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view has another type; the quoted
    // text only labels the failure message.
    target.imgRoomBg = Utils.findRequiredViewAsType(source, R.id.img_room_bg, "field 'imgRoomBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView_title, "field 'mMarqueeView'", MarqueeTextView.class);
    // A view that is both a field and a click target is found once, cast for the field, then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_online_num, "field 'tvOnlineNum' and method 'onClick'");
    target.tvOnlineNum = Utils.castView(view, R.id.tv_online_num, "field 'tvOnlineNum'", TextView.class);
    viewTvOnlineNum = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // dispatching. The shared onClick receives the clicked view and must tell the six views apart
    // by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_num_top, "field 'tvOnlineNumTop' and method 'onClick'");
    target.tvOnlineNumTop = Utils.castView(view, R.id.tv_online_num_top, "field 'tvOnlineNumTop'", TextView.class);
    viewTvOnlineNumTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    target.clBgSetting = Utils.findRequiredViewAsType(source, R.id.cl_background_setting, "field 'clBgSetting'", ConstraintLayout.class);
    // These four views have only a click binding, so the activity gets no field for them and only
    // this binding keeps a reference.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onClick'");
    viewIvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'onClick'");
    viewBtnTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bg_cancel, "method 'onClick'");
    viewBtnBgCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bg_set, "method 'onClick'");
    viewBtnBgSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RoomActivity target = this.target;
    // A second unbind fails here instead of dereferencing listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    target.imgRoomBg = null;
    target.tvTitle = null;
    target.mMarqueeView = null;
    target.tvOnlineNum = null;
    target.tvOnlineNumTop = null;
    target.viewPager2 = null;
    target.clBgSetting = null;

    // Removing the listeners drops their references to the activity, which would otherwise stay
    // reachable through the views.
    viewTvOnlineNum.setOnClickListener(null);
    viewTvOnlineNum = null;
    viewTvOnlineNumTop.setOnClickListener(null);
    viewTvOnlineNumTop = null;
    viewIvTitleRight.setOnClickListener(null);
    viewIvTitleRight = null;
    viewBtnTitleBack.setOnClickListener(null);
    viewBtnTitleBack = null;
    viewBtnBgCancel.setOnClickListener(null);
    viewBtnBgCancel = null;
    viewBtnBgSet.setOnClickListener(null);
    viewBtnBgSet = null;
  }
}
