/*
 * A RelativeLayout measured as a square, with its height forced to equal the width its parent
 * offers.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Because getDefaultSize reads the spec size, a 300px-wide slot gives 300 by 300 even if
        // the parent offered less height, while an UNSPECIFIED width gives 0 by 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();

        // 高度和宽度一样

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,

                MeasureSpec.EXACTLY);

        heightMeasureSpec = widthMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


    }

    public SquareRelativeLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }
}
