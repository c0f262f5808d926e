/*
 * Binds CP rank entries to rows showing two avatars, a name, a count and a rank number. Tapping
 * either avatar opens the home page of the matching user.
 */
package cn.com.lanvano.mvp.ui.adapter;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.CpRankData;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.widget.DiscussionAvartarView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CpRankAdapter extends BaseQuickAdapter<CpRankData, BaseViewHolder> {

    public CpRankAdapter(List<CpRankData> dataList) {
        super(R.layout.item_cp_rank_list, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CpRankData item) {
        DiscussionAvartarView headerView = helper.getView(R.id.dav_cp_avatar);
        // The order sets the click index: position 0 is user a and position 1 is user b, which
        // matches the listener below.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(item.getaIco());
        urls.add(item.getbIco());
        headerView.initDatas(urls);

        // The listener is replaced on each bind, so a recycled view opens the profile of its
        // current item.
        headerView.setDiscussionAvatarClickListener((view, position) -> {
            if(position==0){
                UserHomePageActivity.start(getContext(), String.valueOf(item.getaUserId()));
            }else {
                UserHomePageActivity.start(getContext(), String.valueOf(item.getbUserId()));
            }
        });

        // The rank is the data index plus 2, so the first data row reads 2.
        helper.setText(R.id.rank_index, String.valueOf(helper.getAdapterPosition() - getHeaderLayoutCount() + 2));
        helper.setText(R.id.nick, item.getName());
        helper.setText(R.id.reduce, String.valueOf(item.getNum()));
    }
}
