/*
 * Lists MicRecord results in one of two forms, chosen by the type field. With type 0, GameManager
 * draws a bitmap from the record's num. With any other type, GameManager.getResult picks a
 * drawable from that type and num. setType does not trigger a rebind, so rows already shown keep
 * their old form until they are bound again.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.GameManager;
import cn.com.lanvano.mvp.model.bean.micrecord.response.MicRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class JifenPaiAdapter extends BaseQuickAdapter<MicRecord, BaseViewHolder> {
    public JifenPaiAdapter( List<MicRecord> data) {
        super(R.layout.item_jifen_game, data);
    }

    /**
     * The public field and setType write the same value, and convert reads it on every bind.
     */
    public int type = 0; //0显示麦位结果，其他值为游戏类型


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MicRecord data) {
        TextView time = helper.getView(R.id.createTime);
        ImageView result = helper.getView(R.id.result);
        ImageView result_mic = helper.getView(R.id.result_mic);
        time.setText(data.createTime);
        // Both result views have their visibility set on every bind because recycled holders keep
        // the previous mode.
        if (type == 0) {
            result_mic.setVisibility(View.VISIBLE);
            result.setVisibility(View.GONE);
            // The bitmap is generated anew on each bind from data.num.
            result_mic.setImageBitmap(GameManager.getMicIndexBitmap(getContext(), 88, 148, 85, 140, data.num, true));
        } else {
            result_mic.setVisibility(View.GONE);
            result.setVisibility(View.VISIBLE);
            result.setImageResource(GameManager.getResult(type, data.num));
        }


    }
}
