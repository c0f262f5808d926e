/*
 * Binds each FamilyData into a rank row of item_family_rank_list. It works out the rank from the
 * adapter position minus the header count and shows a medal image for the first three rows or a
 * number for later ones. It then loads a circular avatar from the icon URL rewritten with
 * "rule400" and fills in the shortened family name, the effect value and the member count.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyData;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.mvp.ui.widget.GradientTextView;
import cn.com.lanvano.utils.ChangeImgUrlRule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FamilyRankListAdapter extends BaseQuickAdapter<FamilyData, BaseViewHolder> {

    public FamilyRankListAdapter(List<FamilyData> data) {
        super(R.layout.item_family_rank_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FamilyData data) {

        ImageView imgCrown = helper.getView(R.id.img_crown);
        TextView tvRankIndex = helper.getView(R.id.rank_index);
        ImageView imgAvatar = helper.getView(R.id.img_avatar);
        TextView tvNickName = helper.getView(R.id.nick_name);
        TextView tvNum = helper.getView(R.id.tv_num);
        GradientTextView itemLeftStarsNum = helper.getView(R.id.tv_value);

        // 扣除头部后的实际排名位置
        int realPosition = helper.getAdapterPosition() - getHeaderLayoutCount();

        // Rank is zero-based here, so 0, 1 and 2 get the three medals. Both views have their
        // visibility set on every branch because recycled holders still carry the state of the
        // previous row.
        if (realPosition == 0) {
            imgCrown.setImageResource(R.drawable.rank_list_one);
            imgCrown.setVisibility(View.VISIBLE);
            tvRankIndex.setVisibility(View.GONE);
        } else if (realPosition == 1) {
            imgCrown.setImageResource(R.drawable.rank_list_two);
            imgCrown.setVisibility(View.VISIBLE);
            tvRankIndex.setVisibility(View.GONE);
        } else if (realPosition == 2) {
            imgCrown.setImageResource(R.drawable.rank_list_three);
            imgCrown.setVisibility(View.VISIBLE);
            tvRankIndex.setVisibility(View.GONE);
        } else {
            imgCrown.setVisibility(View.GONE);
            // The number shown is the one-based rank, so realPosition 3 displays "4".
            tvRankIndex.setText(String.valueOf(realPosition + 1));
            tvRankIndex.setVisibility(View.VISIBLE);
        }

        ImageLoad.loadImageCircle(getContext(), ChangeImgUrlRule.chageUrlWithRule(data.ico,"rule400"), imgAvatar);
        if (!TextUtils.isEmpty(data.familyName)) {
            // Names longer than 5 characters keep their first 5 plus "...". A 7-character name
            // therefore shows 5 characters and an ellipsis.
            tvNickName.setText(data.familyName.length() > 5 ? data.familyName.substring(0, 5) + "..." : data.familyName);
        } else {
            // Setting an empty string stops a recycled row from showing the previous family's
            // name.
            tvNickName.setText("");
        }
        itemLeftStarsNum.setText(String.valueOf(data.effect));
        // The member count is wrapped in parentheses, so 12 becomes "(12)".
        tvNum.setText("(" + data.personCount + ")");

    }

}
