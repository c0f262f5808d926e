/*
 * Binds each room background choice: it loads the image by resource id through ImageLoad, shows
 * the title, and marks the entry whose status flag is set with accent text and a check icon.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.room.RoomBackground;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RoomBgAdapter extends BaseQuickAdapter<RoomBackground, BaseViewHolder> {

    public RoomBgAdapter(List<RoomBackground> data) {
        super(R.layout.item_room_background, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBackground data) {
        ImageView imgBackground = helper.getView(R.id.img_background);
        ImageLoad.loadImage(getContext(), data.getResId(), imgBackground);
        //设置名称
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(data.getTitle());

        // Both branches set the text color and the check icon, so a recycled row is fully reset;
        // setVisible(false) hides the icon but keeps its space.
        if (data.isStatus()) {
            //代表是否被选中
            tvName.setTextColor(getContext().getResources().getColor(R.color.text_accent_color));
            helper.setVisible(R.id.img_check, true);//使用中
        } else {
            tvName.setTextColor(getContext().getResources().getColor(R.color.title));
            helper.setVisible(R.id.img_check, false);
        }


    }
}
