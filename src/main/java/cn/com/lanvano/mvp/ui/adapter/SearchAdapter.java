/*
 * Binds search result rows to a circular avatar from the item's ico and the item's userNo as the
 * row text.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.discover.response.Search;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<Search, BaseViewHolder> {

    public SearchAdapter(List<Search> data) {
        super(R.layout.item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Search item) {
        ImageLoad.loadImageCircle(getContext(), item.ico, (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_room, item.userNo);
    }
}
