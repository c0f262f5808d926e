/*
 * Binds award-pool entries to cells showing name, diamond price and image. It also toggles the
 * vv_right view by each item's place in a repeating group of three.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.box.reponse.AwardPoolInfo;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BoxPresentAdapter extends BaseQuickAdapter<AwardPoolInfo, BaseViewHolder> {

    public BoxPresentAdapter(List<AwardPoolInfo> dataList) {
        super(R.layout.item_box_present, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardPoolInfo item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_money = helper.getView(R.id.tv_money);
        ImageView iv_present = helper.getView(R.id.iv_present);
        View bottom = helper.getView(R.id.vv_bottom);
        View vv_right = helper.getView(R.id.vv_right);

        // Subtracting the header count makes the first data item position 0 even when headers are
        // added.
        int position=helper.getAdapterPosition()-getHeaderLayoutCount();

        tv_name.setText(item.boxName);
        tv_money.setText(item.diamondPrice+"");
        ImageLoad.loadImage(getContext(), item.imgUrl, iv_present);
        // Remainders 0 and 1 show vv_right, and remainder 2 hides it but keeps its space; for
        // example, position 5 gives 5 % 3 == 2, so it is hidden.
        if(position%3==0||position%3==1){
            vv_right.setVisibility(View.VISIBLE);
        }else {
            vv_right.setVisibility(View.INVISIBLE);
        }
    }
}
