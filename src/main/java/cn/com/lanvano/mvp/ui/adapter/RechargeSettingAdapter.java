/*
 * Binds each recharge option row: diamond count, price, an optional coin bonus, and a selected or
 * unselected look taken from the item's isSelect flag.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.present.response.RechargeSetting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RechargeSettingAdapter extends BaseQuickAdapter<RechargeSetting, BaseViewHolder> {
    public RechargeSettingAdapter(List<RechargeSetting> data) {
        super(R.layout.item_recharge_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeSetting entity) {
        ImageView bgImgView = holder.getView(R.id.img_box_bg);
        TextView diTextView = holder.getView(R.id.tv_di);
        TextView moneyTextView = holder.getView(R.id.tv_money);
        TextView coTextView = holder.getView(R.id.tv_disCount);
        // money is divided by 100 before it is shown, so it is held in hundredths of the displayed
        // currency unit.
        ImageView imgCheckView = holder.getView(R.id.img_check);
        //钻石数量
        diTextView.setText(entity.diCount + "钻石");
        //金额
        moneyTextView.setText("￥" + entity.money / 100);
        //赠送
        coTextView.setText("送" + entity.coCount + "金币");
        // The bonus line shows only for a positive coin count; zero or less hides it.
        if (entity.coCount > 0) {
            coTextView.setVisibility(View.VISIBLE);
        } else {
            coTextView.setVisibility(View.GONE);
        }


        // Both branches set the background, the check mark and both text colors, so a recycled row
        // never keeps the other state.
        if (entity.isSelect) {
            bgImgView.setBackgroundResource(R.drawable.recharge_item_selector_bg);
            imgCheckView.setVisibility(View.VISIBLE);//选中
            diTextView.setTextColor(getContext().getResources().getColor(R.color.text_accent_color));
            moneyTextView.setTextColor(getContext().getResources().getColor(R.color.text_accent_color));
        } else {
            bgImgView.setBackgroundResource(R.drawable.shape_bg_recharge_item_defult);
            imgCheckView.setVisibility(View.GONE);
            diTextView.setTextColor(getContext().getResources().getColor(R.color.title));
            moneyTextView.setTextColor(getContext().getResources().getColor(R.color.subtitle));
        }

    }


}
