/*
 * Supplies banner pages. onCreateHolder wraps a full-size FIT_XY ImageView in a BannerViewHolder,
 * and onBindView loads each AD icon, rewritten with "rule400", into that view with rounded
 * corners.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.lanvano.mvp.model.bean.discover.response.AD;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.mvp.ui.holder.BannerViewHolder;
import cn.com.lanvano.utils.ChangeImgUrlRule;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页banner适配器
 */
public class HomeBannerAdapter extends BannerAdapter<AD, BannerViewHolder> {

    /**
     * This is the constructor's context, and it is used for image loading in place of the parent
     * view's context.
     */
    private Context context;

    public HomeBannerAdapter(Context context, List<AD> list) {
        super(list);
        this.context = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, AD data, int position, int size) {
        // An empty icon skips the load, so a recycled holder keeps whatever image it showed
        // before.
        if (!TextUtils.isEmpty(data.getIco())) {
            ImageLoad.loadImageRounder(context, ChangeImgUrlRule.chageUrlWithRule(data.getIco(), "rule400"), holder.imageView);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int pos) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }
}
