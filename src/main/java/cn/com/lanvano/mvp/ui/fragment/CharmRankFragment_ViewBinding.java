/*
 * Connects the fragment's annotated view fields to the inflated layout and disconnects them again.
 * The constructor looks up each id in the source view and assigns the view to the matching field.
 * unbind nulls every one of those fields and detaches the binding from the fragment, after which
 * the fragment must not touch those views.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.flyco.tablayout.SegmentTabLayout;

public class CharmRankFragment_ViewBinding implements Unbinder {
  private CharmRankFragment target;

  public CharmRankFragment_ViewBinding(CharmRankFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the expected
    // type, and the message names the field.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_top_content, "field 'constraintLayout'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    target.avatarTop1 = Utils.findRequiredViewAsType(source, R.id.avatar_top1, "field 'avatarTop1'", ImageView.class);
    target.avatarTop2 = Utils.findRequiredViewAsType(source, R.id.avatar_top2, "field 'avatarTop2'", ImageView.class);
    target.avatarTop3 = Utils.findRequiredViewAsType(source, R.id.avatar_top3, "field 'avatarTop3'", ImageView.class);
    target.nickTop1 = Utils.findRequiredViewAsType(source, R.id.nick_top1, "field 'nickTop1'", TextView.class);
    target.nickTop2 = Utils.findRequiredViewAsType(source, R.id.nick_top2, "field 'nickTop2'", TextView.class);
    target.nickTop3 = Utils.findRequiredViewAsType(source, R.id.nick_top3, "field 'nickTop3'", TextView.class);
    target.valueTop2 = Utils.findRequiredViewAsType(source, R.id.value_top2, "field 'valueTop2'", TextView.class);
    target.valueTop3 = Utils.findRequiredViewAsType(source, R.id.value_top3, "field 'valueTop3'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CharmRankFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at once instead of nulling
    // the fields again.
    this.target = null;

    target.constraintLayout = null;
    target.tabLayout = null;
    target.avatarTop1 = null;
    target.avatarTop2 = null;
    target.avatarTop3 = null;
    target.nickTop1 = null;
    target.nickTop2 = null;
    target.nickTop3 = null;
    target.valueTop2 = null;
    target.valueTop3 = null;
    target.recyclerView = null;
  }
}
