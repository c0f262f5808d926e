/*
 * Supplies the pages of a sliding banner of AD entries, built on the indicator banner base class,
 * which holds the entries in mDatas and asks for one view per page. Each page inflates its own
 * layout. When the entry has an icon string, the page loads a rounded image from that string after
 * rewriting it with the "rule400" rule.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.discover.response.AD;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;

import com.flyco.banner.widget.Banner.BaseIndicatorBanner;

import java.util.List;

public class AdBanner extends BaseIndicatorBanner<AD, AdBanner> {


    public AdBanner(Context context) {
        this(context, null);
    }

    public AdBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the list held by the base class itself, not a copy.
     */
    public List<AD> getDatas(){
        return mDatas;
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.item_ad_banner, null);
        ImageView imageView = inflate.findViewById(R.id.image);
        AD bean = mDatas.get(position);
        String ico = bean.getIco();
        // Entries with a null or empty icon get no load call, so their image view keeps whatever
        // the layout gives it.
        if (!TextUtils.isEmpty(ico)) {
            ImageLoad.loadImageRounder(getContext(), ChangeImgUrlRule.chageUrlWithRule(ico, "rule400"), imageView);
        }
        return inflate;
    }
}
