/*
 * Connects CpRankFragment's view fields to an inflated layout and disconnects them. The
 * constructor looks up each id in source and assigns the matching field, and unbind sets all six
 * fields back to null.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.widget.DiscussionAvartarView;

public class CpRankFragment_ViewBinding implements Unbinder {
  private CpRankFragment target;

  public CpRankFragment_ViewBinding(CpRankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // class, and the quoted text names the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.avatarTop1 = Utils.findRequiredViewAsType(source, R.id.dav_cp_avatar1, "field 'avatarTop1'", DiscussionAvartarView.class);
    target.nickTop1 = Utils.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'nickTop1'", TextView.class);
    target.valueTop1 = Utils.findRequiredViewAsType(source, R.id.tv_cp_value_top1, "field 'valueTop1'", TextView.class);
    target.cpTips = Utils.findRequiredViewAsType(source, R.id.tv_cp_tips, "field 'cpTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CpRankFragment target = this.target;
    // A second unbind throws, because the first one nulls target. After unbind the fragment's view
    // fields are null, which is what its loading methods check for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.avatarTop1 = null;
    target.nickTop1 = null;
    target.valueTop1 = null;
    target.cpTips = null;
    target.recyclerView = null;
  }
}
