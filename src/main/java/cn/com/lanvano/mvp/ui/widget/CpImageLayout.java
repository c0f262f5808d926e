/*
 * Shows two images side by side, left and right, from an inflated layout. Every constructor runs
 * init, so both image fields are set before any public method is called. At construction the view
 * reads two drawables and a size from the CpImageLayout styleable and loads the drawables with
 * rounded corners. setCpImage later replaces both images with circle-cropped ones from string
 * sources, and setSpecialSize resizes both views together.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

public class CpImageLayout extends RelativeLayout {
    private ImageView image_left;
    private ImageView image_right;
    Drawable imageLeft;
    Drawable imageRight;
    float imageSize;

    public CpImageLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CpImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CpImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CpImageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        inflate(context, R.layout.cp_view_layout,this);
        image_left = findViewById(R.id.image_left);
        image_right = findViewById(R.id.image_right);
        // Indices 0, 1 and 2 are attribute positions in the styleable. A missing dimension falls
        // back to 50.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CpImageLayout);
        imageLeft = typedArray.getDrawable(0);
        imageRight = typedArray.getDrawable(1);
        imageSize = typedArray.getDimension(2, 50f);
        // The TypedArray has to be recycled once the last value is read and before init returns.
        typedArray.recycle();
        ImageLoad.loadImageRounder(context, imageLeft, image_left);
        ImageLoad.loadImageRounder(context, imageRight, image_right);
    }

    public void setCpImage(Context context, String left, String right){
        ImageLoad.loadImageCircle(context, left, image_left);
        ImageLoad.loadImageCircle(context, right, image_right);
    }

    /**
     * Both views get the same LayoutParams object taken from the left view, so they end up with
     * the same width and height.
     */
    public void setSpecialSize(int width, int height){
        ViewGroup.LayoutParams layoutParams = image_left.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        image_left.setLayoutParams(layoutParams);
        image_right.setLayoutParams(layoutParams);
    }
}
