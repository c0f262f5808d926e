/*
 * Shows room faces with their names, drawing every face greyed out and unclickable while the panel
 * is disabled.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.room_face.RoomFace;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RoomFacePanelAdapter extends BaseQuickAdapter<RoomFace, BaseViewHolder> {

    private boolean disable;

    public RoomFacePanelAdapter(List<RoomFace> data) {
        super(R.layout.item_room_face, data);
    }

    /**
     * Rebinds all rows only when the flag actually changes. That rebind runs on a later layout
     * pass, and by then the field below already holds the new value.
     */
    public void setDisable(boolean disable) {
        if (disable != this.disable) {
            notifyDataSetChanged();
        }
        this.disable = disable;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomFace item) {
        // Clickability is set in both branches because recycled holders keep whatever state the
        // previous bind left.
        if (disable) {
            helper.itemView.setClickable(false);
            helper.setImageResource(R.id.image, item.getGrayResIds());
        } else {
            helper.itemView.setClickable(true);
            ImageLoad.loadImage(getContext(), item.getResIds(), (ImageView) helper.getView(R.id.image));
        }
        helper.setText(R.id.name,item.getName());
    }
}
