/*
 * Binds family members to a management list with a role badge and set-vice and kick icons, whose
 * visibility and image depend on faType. The avatar and both icons are registered for child
 * clicks.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.mvp.ui.widget.GradientTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FamilyMemberManagerAdapter extends BaseQuickAdapter<FamilyMember, BaseViewHolder> {

  public FamilyMemberManagerAdapter(List<FamilyMember> dataList) {
    super(R.layout.item_family_member_manage, dataList);
    addChildClickViewIds(R.id.avatar, R.id.img_set_fu, R.id.img_kick_out);
  }

  @Override protected void convert(BaseViewHolder helper, FamilyMember item) {
    ImageView imgAvatar = helper.getView(R.id.img_avatar);
    TextView tvNickName = helper.getView(R.id.nick_name);
    GradientTextView gtvRole = helper.getView(R.id.gtv_role);
    TextView tvSign = helper.getView(R.id.tv_sign);
    ImageView imgSetFu = helper.getView(R.id.img_set_fu);
    ImageView imgKickOut = helper.getView(R.id.img_kick_out);

    ImageLoad.loadImageCircle(getContext(), item.ico, imgAvatar);
    // Names longer than five characters show the first five plus "..."; nickName must be non-null.
    tvNickName.setText(item.nickName.length() > 5 ?
        item.nickName.substring(0, 5) + "..." : item.nickName);
    // Visibility is reset on every bind because a recycled row may come from a member whose badge
    // was GONE.
    gtvRole.setVisibility(View.VISIBLE);
    // The president row hides both action icons but keeps their space.
    if (2 == item.faType) {
      gtvRole.setText("会长");
      imgSetFu.setVisibility(View.INVISIBLE);
      imgKickOut.setVisibility(View.INVISIBLE);
    }
    else if (4 == item.faType) {
      gtvRole.setText("副会长");
      imgSetFu.setVisibility(View.VISIBLE);
      imgKickOut.setVisibility(View.VISIBLE);
      imgSetFu.setImageResource(R.drawable.icon_del_fu);
    }
    else {
      gtvRole.setVisibility(View.GONE);
      imgSetFu.setVisibility(View.VISIBLE);
      imgKickOut.setVisibility(View.VISIBLE);
      imgSetFu.setImageResource(R.drawable.icon_set_fu);
    }

    // An empty or null signature is cleared to an empty string instead of keeping a recycled row's
    // text.
    if (!TextUtils.isEmpty(item.signName)) {
      tvSign.setText(item.signName);
    }
    else {
      tvSign.setText("");
    }
  }
}
