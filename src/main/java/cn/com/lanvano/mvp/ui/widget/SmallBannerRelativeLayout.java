/*
 * A RelativeLayout whose height is always 0.435 of the width it is given, whatever height its
 * parent offers.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SmallBannerRelativeLayout extends RelativeLayout {

    public SmallBannerRelativeLayout(Context context) {
        super(context);
    }

    public SmallBannerRelativeLayout(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }


    /**
     * getDefaultSize takes the size from an AT_MOST or EXACTLY spec but 0 from UNSPECIFIED, so an
     * unconstrained width gives a 0 by 0 layout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();

        // 高度为宽度的 0.435 倍

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,

                MeasureSpec.EXACTLY);

        // The product is rounded, so a width of 1000 gives 435, and 999 also gives 435, from
        // 434.565.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) Math.round(childWidthSize * 0.435F),

                MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


    }

    public SmallBannerRelativeLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }
}
