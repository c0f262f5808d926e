/*
 * Binds rank list rows: a crown or a position number, a circular avatar, a gender icon, nickname,
 * signature and a value count. The displayed rank comes from the holder's adapter position minus
 * the header count, not from any field of the item. So a row's rank follows its place in the list.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RoomRankListAdapter extends BaseQuickAdapter<RankListData, BaseViewHolder> {

    public RoomRankListAdapter(List<RankListData> data) {
        super(R.layout.item_rank_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListData item) {

        ImageView crownView = helper.getView(R.id.crown);
        TextView rankIndexText = helper.getView(R.id.rank_index);
        ImageView avatarView = helper.getView(R.id.avatar);
        ImageView genderView = helper.getView(R.id.gender);
        TextView nickText = helper.getView(R.id.tv_nick);
        TextView signText = helper.getView(R.id.tv_sign);
        TextView valueText = helper.getView(R.id.value);

        // Removing headers makes the first data row index 0. For example, with one header, adapter
        // position 4 gives rankIndex 3 and the text "4".
        int rankIndex = helper.getAdapterPosition() - getHeaderLayoutCount();
        // Indices 0 to 2 show crown images in place of the number; each branch sets both views'
        // visibility because holders are recycled.
        if (rankIndex == 0) {
            crownView.setImageResource(R.drawable.rank_list_one);
            crownView.setVisibility(View.VISIBLE);
            rankIndexText.setVisibility(View.GONE);
        } else if (rankIndex == 1) {
            crownView.setImageResource(R.drawable.rank_list_two);
            crownView.setVisibility(View.VISIBLE);
            rankIndexText.setVisibility(View.GONE);
        } else if (rankIndex == 2) {
            crownView.setImageResource(R.drawable.rank_list_three);
            crownView.setVisibility(View.VISIBLE);
            rankIndexText.setVisibility(View.GONE);
        } else {
            crownView.setVisibility(View.GONE);
            rankIndexText.setText(String.valueOf(rankIndex + 1));
            rankIndexText.setVisibility(View.VISIBLE);
        }

        String url = ChangeImgUrlRule.chageUrlWithRule(item.ico, "rule400");
        ImageLoad.loadImageCircle(getContext(), url, avatarView);

        // sex true selects the female icon, false the male one.
        genderView.setImageResource(item.sex ? R.drawable.login_gender_female_2 : R.drawable.login_gender_male_2);

        //昵称
        if (!TextUtils.isEmpty(item.nickName)) {
            nickText.setText(item.nickName);
        } else {
            nickText.setText("");
        }
        //签名
        if (!TextUtils.isEmpty(item.signName)) {
            signText.setText(item.signName);
        } else {
            signText.setText("");
        }
        // The value column shows diCount as plain decimal text.
        valueText.setText(String.valueOf(item.diCount));
    }
}
