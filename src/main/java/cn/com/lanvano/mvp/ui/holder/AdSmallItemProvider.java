/*
 * Binds the view type 2 ad cell. It sets side padding that alternates by position parity, loads a
 * rounded icon from the URL rewritten by rule50, and puts the ad title in tv_desc.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.discover.response.AD;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.PXUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AdSmallItemProvider extends BaseItemProvider<AD> {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ad_small;
    }

    @Override
    public void convert(BaseViewHolder helper, AD item) {
        ImageView imageView = helper.getView(R.id.image);
        int position = helper.getLayoutPosition();
        // Same parity padding as the middle ad cell, except the bottom padding is 0: position 3
        // gets 5 dp left, 10 top, 10 right and 0 bottom.
        if (position % 2 == 0) {
            helper.itemView.setPadding(PXUtil.dip2px(getContext(),10),
                PXUtil.dip2px(getContext(),10),PXUtil.dip2px(getContext(),5),0);
        } else {
            helper.itemView.setPadding(PXUtil.dip2px(getContext(),5),
                PXUtil.dip2px(getContext(),10),PXUtil.dip2px(getContext(),10),0);
        }
        ImageLoad.loadImageRounder(getContext(), ChangeImgUrlRule.chageUrlWithRule(item.getIco(),"rule50"), imageView);
        helper.setText(R.id.tv_desc, item.getTitle());
    }
}
