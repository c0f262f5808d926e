/*
 * Binds family members to rows with a circular avatar, a shortened nickname, a role badge, a
 * signature and a home-page icon. The icon is registered for child clicks and is visible only when
 * curRoomId is non-empty.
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

public class FamilyDetailAdapter extends BaseQuickAdapter<FamilyMember, BaseViewHolder> {
  public FamilyDetailAdapter(List<FamilyMember> dataList) {
    super(R.layout.item_family_member, dataList);
    addChildClickViewIds(R.id.home_page);
  }

  @Override protected void convert(BaseViewHolder helper, FamilyMember item) {
    ImageView imgAvatar = helper.getView(R.id.img_avatar);
    TextView tvNickName = helper.getView(R.id.nick_name);
    GradientTextView gtvRole = helper.getView(R.id.gtv_role);
    TextView tvSign = helper.getView(R.id.tv_sign);
    ImageView ivHomePage = helper.getView(R.id.home_page);

    ImageLoad.loadImageCircle(getContext(), item.ico, imgAvatar);
    // Names longer than five characters keep the first five plus "...", so a seven-character name
    // shows five characters and the dots; nickName must be non-null.
    tvNickName.setText(item.nickName.length() > 5 ?
        item.nickName.substring(0, 5) + "..." : item.nickName);
    // faType 2: president, 4: vice president
    gtvRole.setVisibility(View.VISIBLE);
    if (2 == item.faType) {
      gtvRole.setText("会长");
    }
    else if (4 == item.faType) {
      gtvRole.setText("副会长");
    }
    else {
      gtvRole.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(item.signName)) {
      tvSign.setText(item.signName);
    }
    else {
      tvSign.setText("");
    }

    // INVISIBLE rather than GONE keeps the icon's space in the layout.
    if (TextUtils.isEmpty(item.curRoomId)) {
      ivHomePage.setVisibility(View.INVISIBLE);
    }
    else {
      ivHomePage.setVisibility(View.VISIBLE);
    }

    // The icon is picked by sex even when hidden; true gives the female icon.
    ivHomePage.setImageResource(item.sex ?
        R.drawable.icon_home_female : R.drawable.icon_home_male);
  }
}
