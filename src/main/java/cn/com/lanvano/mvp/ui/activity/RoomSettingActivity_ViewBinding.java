/*
 * Connects a RoomSettingActivity to its layout. The constructor stores eight looked-up views in
 * the activity's fields and attaches a click listener to eight row and button views. Each listener
 * forwards to the activity's single onClick, which must tell the views apart by id. Each clickable
 * view is also kept in a field here so that unbind can detach its listener. Call unbind once, when
 * the activity's views go away; afterwards the activity's bound fields are null and a second call
 * throws.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class RoomSettingActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the clearing step knows which activity to reset; the clickable rows are
   * not written into the activity, so they are held in the fields below.
   */
  private RoomSettingActivity target;

  private View rlRoomNameView;

  private View rlRoomNoticeView;

  private View rlRoomTopicView;

  private View rlRoomTopicContentView;

  private View rlRoomBackgroundView;

  private View rlManagerView;

  private View rlBlackListView;

  private View saveView;

  /**
   * Binds against the window's decor view, so every id below must be found somewhere in the
   * activity's window; the content view has to be set before this runs.
   */
  @UiThread
  public RoomSettingActivity_ViewBinding(RoomSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomSettingActivity_ViewBinding(final RoomSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted text in its message when the id is missing,
    // and it also fails if the view is not of the given class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tvTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_topic_content, "field 'tvTopicContent'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.rlWinPrize = Utils.findRequiredViewAsType(source, R.id.rl_win_prize, "field 'rlWinPrize'", RelativeLayout.class);
    target.switchAnimation = Utils.findRequiredViewAsType(source, R.id.switch_animation, "field 'switchAnimation'", Switch.class);
    target.switchNotice = Utils.findRequiredViewAsType(source, R.id.switch_win_prize_notice, "field 'switchNotice'", Switch.class);
    View view;
    // Each clickable row is looked up without a cast, since only its listener matters. The
    // debouncing listener ignores taps that come in quick succession.
    view = Utils.findRequiredView(source, R.id.rl_room_name, "method 'onClick'");
    rlRoomNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight rows call the same method, so a new row here needs a matching id case in the
        // activity's onClick.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_notice, "method 'onClick'");
    rlRoomNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_topic, "method 'onClick'");
    rlRoomTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_topic_content, "method 'onClick'");
    rlRoomTopicContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_background, "method 'onClick'");
    rlRoomBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_manager, "method 'onClick'");
    rlManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_black_list, "method 'onClick'");
    rlBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and then nulling this.target first makes a second unbind hit the guard and throw
    // instead of touching cleared fields.
    RoomSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to views of a layout that is being torn down.
    target.tvName = null;
    target.tvNotice = null;
    target.tvTopic = null;
    target.tvTopicContent = null;
    target.password = null;
    target.rlWinPrize = null;
    target.switchAnimation = null;
    target.switchNotice = null;

    // Each listener is removed before its view reference is dropped, because every anonymous
    // listener captures the target activity and the view would otherwise keep it reachable.
    rlRoomNameView.setOnClickListener(null);
    rlRoomNameView = null;
    rlRoomNoticeView.setOnClickListener(null);
    rlRoomNoticeView = null;
    rlRoomTopicView.setOnClickListener(null);
    rlRoomTopicView = null;
    rlRoomTopicContentView.setOnClickListener(null);
    rlRoomTopicContentView = null;
    rlRoomBackgroundView.setOnClickListener(null);
    rlRoomBackgroundView = null;
    rlManagerView.setOnClickListener(null);
    rlManagerView = null;
    rlBlackListView.setOnClickListener(null);
    rlBlackListView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
