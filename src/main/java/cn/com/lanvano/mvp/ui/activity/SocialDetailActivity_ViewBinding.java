/*
 * Connects the activity's view fields and click handler to its inflated layout. The constructor
 * looks up each view by id, casts it and stores it on the activity. Six of the views get click
 * listeners that forward to the activity's single onClick. unbind reverses this: it nulls the
 * activity's fields and removes the listeners, and it may run only once.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.widget.nine_layout.NineGridView;

public class SocialDetailActivity_ViewBinding implements Unbinder {
  private SocialDetailActivity target;

  /**
   * Views that carry click listeners are kept so unbind can detach them afterwards.
   */
  private View avatarClick;
  private View nickNameClick;
  private View commentClick;
  private View likeClick;
  private View sendClick;
  private View titleRightClick;

  public SocialDetailActivity_ViewBinding(SocialDetailActivity target) {
    // The activity constructor binds against the window's decor view, which contains the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public SocialDetailActivity_ViewBinding(final SocialDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarClick = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity's
    // onClick, which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tv_nick_name' and method 'onClick'");
    target.tv_nick_name = Utils.castView(view, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    nickNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tvUserAge'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
    target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGridView'", NineGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    commentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tv_like' and method 'onClick'");
    target.tv_like = Utils.castView(view, R.id.tv_like, "field 'tv_like'", TextView.class);
    likeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycler_view_comment = Utils.findRequiredViewAsType(source, R.id.recycler_view_comment, "field 'recycler_view_comment'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    sendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SocialDetailActivity target = this.target;
    // A second unbind call fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.avatar = null;
    target.tv_nick_name = null;
    target.tvUserAge = null;
    target.tv_date = null;
    target.tv_content = null;
    target.imgDetail = null;
    target.nineGridView = null;
    target.tv_comment = null;
    target.tv_like = null;
    target.recycler_view_comment = null;
    target.etInput = null;
    target.btnSend = null;
    target.tvTitleRight = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    avatarClick.setOnClickListener(null);
    avatarClick = null;
    nickNameClick.setOnClickListener(null);
    nickNameClick = null;
    commentClick.setOnClickListener(null);
    commentClick = null;
    likeClick.setOnClickListener(null);
    likeClick = null;
    sendClick.setOnClickListener(null);
    sendClick = null;
    titleRightClick.setOnClickListener(null);
    titleRightClick = null;
  }
}
