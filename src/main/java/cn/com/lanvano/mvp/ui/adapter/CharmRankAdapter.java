/*
 * Binds rank entries to rows with a circular avatar, a numeric rank, a gender icon, the nickname
 * and diCount.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CharmRankAdapter extends BaseQuickAdapter<RankListData, BaseViewHolder> {

    public CharmRankAdapter(List<RankListData> dataList) {
        super(R.layout.item_charm_rank_list, dataList);
    }

    @Override protected void convert(BaseViewHolder helper, RankListData item) {
        ImageView imgAvatar = helper.getView(R.id.avatar);
        ImageLoad.loadImageCircle(getContext(), ChangeImgUrlRule.chageUrlWithRule(item.ico, "rule400"), imgAvatar);
        // The rank is the data index plus 4, so the first data row reads 4; with one header,
        // adapter position 2 gives 2 - 1 + 4 = 5.
        helper.setText(R.id.rank_index, String.valueOf(helper.getAdapterPosition() - getHeaderLayoutCount() + 4));
        // A sex value of true selects the female icon and false selects the male one.
        helper.setImageResource(R.id.gender, item.sex ?
            R.drawable.login_gender_female_2 : R.drawable.login_gender_male_2);
        helper.setText(R.id.nick, item.nickName);
        helper.setText(R.id.reduce, String.valueOf(item.diCount));
    }
}
