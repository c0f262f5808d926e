/*
 * Binds family join and leave records. Status 0 rows show an agree button, and other statuses show
 * a coloured status text instead. The avatar and the agree button are registered for child clicks.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FamilyInAndOutAdapter extends BaseQuickAdapter<FamilyMember, BaseViewHolder> {

  public FamilyInAndOutAdapter(List<FamilyMember> dataList) {
    super(R.layout.item_family_in_and_out, dataList);
    addChildClickViewIds(R.id.avatar, R.id.agree);
  }

  @Override protected void convert(BaseViewHolder helper, FamilyMember item) {
    ImageView imgAvatar = helper.getView(R.id.avatar);
    TextView tvNickName = helper.getView(R.id.tv_nick_name);
    TextView tvSign = helper.getView(R.id.tv_sign);
    Button btnAgree = helper.getView(R.id.agree);
    TextView tvStatus = helper.getView(R.id.status);

    // Status 0 shows only the agree button; any other value shows only the status text.
    if (0 == item.status) {
      btnAgree.setVisibility(View.VISIBLE);
      tvStatus.setVisibility(View.GONE);
    }
    else {
      btnAgree.setVisibility(View.GONE);
      tvStatus.setVisibility(View.VISIBLE);

      // Status 1 shows the agreed text in status_agree colour; 2 (rejected), 3 (left the family)
      // and 4 (kicked out) use the subtitle colour. Values outside 1 to 4 leave whatever text and
      // colour this recycled view last had.
      switch (item.status) {
        case 1:
          tvStatus.setTextColor(getContext().getResources().getColor(R.color.status_agree));
          tvStatus.setText("已同意");
          break;
        case 2:
          tvStatus.setTextColor(getContext().getResources().getColor(R.color.subtitle));
          tvStatus.setText("已拒绝");
          break;
        case 3:
          tvStatus.setTextColor(getContext().getResources().getColor(R.color.subtitle));
          tvStatus.setText("退出家族");
          break;
        case 4:
          tvStatus.setTextColor(getContext().getResources().getColor(R.color.subtitle));
          tvStatus.setText("踢出家族");
          break;
      }
    }

    ImageLoad.loadImageCircle(getContext(), item.ico, imgAvatar);
    // Names longer than five characters are cut to five plus "..."; nickName must be non-null.
    tvNickName.setText(item.nickName.length() > 5 ?
        item.nickName.substring(0, 5) + "..." : item.nickName);

    // An empty or null signature sets an empty string, so a recycled row does not keep another
    // member's text.
    if (!TextUtils.isEmpty(item.signName)) {
      tvSign.setText(item.signName);
    }
    else {
      tvSign.setText("");
    }
  }
}
