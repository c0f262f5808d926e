/*
 * Binds award-pool entries to cells showing an image and an "x" count label.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.box.reponse.AwardPoolInfo;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BoxReciveAdapter extends BaseQuickAdapter<AwardPoolInfo, BaseViewHolder> {

    public BoxReciveAdapter(List<AwardPoolInfo> dataList) {
        super(R.layout.item_box_revice, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardPoolInfo item) {
        // The label shows count plus one, so count 2 renders as "x3" and count 0 as "x1".
        helper.setText(R.id.tv_name, "x" + (item.count + 1));
        ImageView iv_present = helper.getView(R.id.iv_present);
        ImageLoad.loadImage(getContext(), item.imgUrl, iv_present);
    }
}
