/*
 * Binds nearby users to rows with a circular avatar, a gender icon, a nickname, a signature and
 * distance text from StringUtil.mathMile. Taps on the gender icon come back as child clicks.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.nearby.NearbyPeople;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 附近用户
 */

public class NearbyListAdapter extends BaseQuickAdapter<NearbyPeople, BaseViewHolder> {


    public NearbyListAdapter(List<NearbyPeople> dataList) {
        super(R.layout.item_nearby_list, dataList);
        addChildClickViewIds(R.id.iv_gender);
    }

    @Override
    protected void convert(BaseViewHolder holder, NearbyPeople item) {
        ImageView avatar = (ImageView) holder.getView(R.id.avatar);
        ImageLoad.loadImageCircle(getContext(), item.ico, avatar);
        ImageView gender = holder.getView(R.id.iv_gender);
        // A sex value of 0 picks the male icon; every other value picks the female icon.
        ImageLoad.loadImage(getContext(), item.sex == 0 ? R.drawable.icon_home_male : R.drawable.icon_home_female, gender);
        // Null or empty strings are written as "", so a recycled row never keeps the previous
        // user's text.
        if (!TextUtils.isEmpty(item.nickName)) {
            holder.setText(R.id.nick, item.nickName);
        } else {
            holder.setText(R.id.nick, "");
        }
        if (!TextUtils.isEmpty(item.signName)) {
            holder.setText(R.id.sign, item.signName);
        } else {
            holder.setText(R.id.sign, "");
        }
        holder.setText(R.id.distance, StringUtil.mathMile(item.distance));
    }
}
