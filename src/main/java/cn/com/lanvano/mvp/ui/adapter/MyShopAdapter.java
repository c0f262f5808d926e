/*
 * Shows owned shop items with an image, a name and a validity suffix, and marks each item flagged
 * as default with the iv_decade view.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.dress_up.response.MineShop;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyShopAdapter extends BaseQuickAdapter<MineShop, BaseViewHolder> {

    public MyShopAdapter(List<MineShop> data) {
        super(R.layout.item_mine_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineShop item) {
        ImageView image = helper.getView(R.id.iv_auto);

        ImageLoad.loadImage(getContext(), item.goodPic, image);
        helper.setText(R.id.tv_name, item.goodName);
        // A validDay of 30 shows "/30天".
        helper.setText(R.id.tv_day, "/" + item.validDay + "天");
        helper.setVisible(R.id.iv_decade, item.isDefault);
    }


}
