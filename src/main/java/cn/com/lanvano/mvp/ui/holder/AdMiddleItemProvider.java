/*
 * Binds the view type 1 ad cell. It pads the cell by position, logs the position and the item as
 * JSON, and loads the icon, with its URL rewritten by rule300, as a rounded image.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.discover.response.AD;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.PXUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import timber.log.Timber;

public class AdMiddleItemProvider extends BaseItemProvider<AD> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ad_middle;
    }

    @Override
    public void convert(BaseViewHolder helper, AD item) {
        ImageView imageView = helper.getView(R.id.image);
        int position = helper.getLayoutPosition();
        // Even positions get 10 dp on the left and 5 dp on the right, odd positions the reverse,
        // so outer edges get 10 dp and neighbouring cells share 5 + 5. Position 0 gets 10, 10, 5,
        // 5 for left, top, right and bottom.
        if (position % 2 == 0) {
            helper.itemView.setPadding(PXUtil.dip2px(getContext(),10),
                PXUtil.dip2px(getContext(),10),PXUtil.dip2px(getContext(),5),PXUtil.dip2px(getContext(),5));
        } else {
            helper.itemView.setPadding(PXUtil.dip2px(getContext(),5),
                PXUtil.dip2px(getContext(),10),PXUtil.dip2px(getContext(),10),PXUtil.dip2px(getContext(),5));
        }

        // Both log lines are tagged with this provider's toString.
        Timber.tag(toString()).d("position=%d", position);
        Timber.tag(toString()).d("ad=%s", GsonUtil.getJson(item));
        ImageLoad.loadImageRounder(getContext(), ChangeImgUrlRule.chageUrlWithRule(item.getIco(),"rule300"), imageView);
    }
}
