/*
 * Lists CP candidates with an avatar, a nickname cut to eight characters, a value drawn from num
 * and an invite button whose text follows each item's status. When the isAproval flag, set from
 * outside, is false, the button is hidden on every row. Taps on the button and the avatar come
 * back as child clicks.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.cp.response.MyCpBean;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyCpAdapter extends BaseQuickAdapter<MyCpBean, BaseViewHolder> {
    /**
     * This flag is read on every bind, so a change made with setAproval shows only after the rows
     * are bound again.
     */
    private boolean isAproval = true;

    public MyCpAdapter(List<MyCpBean> data) {
        super(R.layout.item_my_cp_search_list, data);
        addChildClickViewIds(R.id.be_cp, R.id.iv_cp_avatar);
    }

    public boolean isAproval() {
        return isAproval;
    }

    public void setAproval(boolean aproval) {
        isAproval = aproval;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCpBean item) {
        ImageView avatar = helper.getView(R.id.iv_cp_avatar);
        ImageLoad.loadImageCircle(getContext(), item.getIco(), avatar);
        String result = item.getNickName() == null ? "" : item.getNickName();
        // A null nickname becomes empty, and "ABCDEFGHIJ" shows as "ABCDEFGH...".
        if (result.length() > 8) {
            result = result.substring(0, 8) + "...";
        }
        helper.setText(R.id.my_cp_name, result);
        if (!isAproval) {
            helper.setVisible(R.id.be_cp, false);
        } else {
            // Only statuses 0 and 1 show be_cp. Other statuses hide it.
            helper.setVisible(R.id.be_cp, false);
            if (item.getStatus() == 0) {
                helper.setVisible(R.id.be_cp, true);
                helper.setText(R.id.be_cp, "邀请组成CP");
            }
            if (item.getStatus() == 1) {
                helper.setVisible(R.id.be_cp, true);
                helper.setText(R.id.be_cp, "申请中");
            }
        }
        // Uses integer division and remainder with no zero padding: num 125 shows "2:5" and num 60
        // shows "1:0".
        helper.setText(R.id.tv_my_cp_time, item.getNum() / 60 + ":" + item.getNum() % 60);
    }
}
