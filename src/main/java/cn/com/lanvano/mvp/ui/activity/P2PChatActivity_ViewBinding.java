/*
 * Binds five view fields of P2PChatActivity and sends clicks from eight views to its single
 * onClick method, each through a listener that drops rapid repeat clicks. Because one handler
 * serves all eight, onClick must tell them apart by the clicked view, which each listener passes
 * on as p0. Every click source is kept in its own field so that unbind can detach its listener.
 * unbind clears the activity's fields, then removes the listeners, and throws on a second call.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.widget.P2PChatEditor;

public class P2PChatActivity_ViewBinding implements Unbinder {
  private P2PChatActivity target;

  /**
   * These fields hold the eight click sources and are used only by unbind. Two of them are also
   * bound fields, ivMore and delete; the other six are looked up only to attach a listener.
   */
  private View ivMoreView;

  private View deleteView;

  private View tvMoreFocusView;

  private View tvMoreReportView;

  private View tvMoreMsgBlackView;

  private View copyOrPlayView;

  private View deleteItemView;

  private View moreView;

  public P2PChatActivity_ViewBinding(P2PChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public P2PChatActivity_ViewBinding(final P2PChatActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The iv_title_right view is both the ivMore field and a click source, so one lookup feeds
    // both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_title_right, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_p2p_list, "field 'recyclerView'", RecyclerView.class);
    // The Button with id delete_more is kept in deleteView, while the view with id delete goes to
    // deleteItemView. The field names keep these two ids apart.
    view = Utils.findRequiredView(source, R.id.delete_more, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete_more, "field 'delete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.p2PChatEditor = Utils.findRequiredViewAsType(source, R.id.p2p_chat_editor, "field 'p2PChatEditor'", P2PChatEditor.class);
    // From here on the views have no field in the activity, yet each lookup is still required. If
    // any of these ids is missing from the layout, binding throws.
    view = Utils.findRequiredView(source, R.id.tv_more_focus, "method 'onClick'");
    tvMoreFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_report, "method 'onClick'");
    tvMoreReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_msg_black, "method 'onClick'");
    tvMoreMsgBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_or_play, "method 'onClick'");
    copyOrPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
    deleteItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    P2PChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw before it touches the stale fields
    // below.
    this.target = null;

    target.tvTitle = null;
    target.ivMore = null;
    target.recyclerView = null;
    target.delete = null;
    target.p2PChatEditor = null;

    // Each listener is removed before its reference is dropped, so none of the eight views can
    // call back into the activity after unbind.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    tvMoreFocusView.setOnClickListener(null);
    tvMoreFocusView = null;
    tvMoreReportView.setOnClickListener(null);
    tvMoreReportView = null;
    tvMoreMsgBlackView.setOnClickListener(null);
    tvMoreMsgBlackView = null;
    copyOrPlayView.setOnClickListener(null);
    copyOrPlayView = null;
    deleteItemView.setOnClickListener(null);
    deleteItemView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
