/*
 * Paints its text with a two-color linear gradient by setting a shader on the text paint. The
 * colors and direction come from the GradientTextView styleable. onSizeChanged rebuilds the
 * gradient from the measured size, so it follows the view's bounds. The color setters only store
 * values, so a new color takes effect at the next size change.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.lanvano.R;

public class GradientTextView extends AppCompatTextView {
    private int mDirection;
    public static final int leftToRight = 1;
    public static final int topToBottom = 2;
    private int mStartColor;
    private int mEndColor;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        // Index 0 holds the direction and falls back to leftToRight. The end color is index 1 and
        // the start color is index 2, and both are black when absent.
        mDirection = typedArray.getColor(0, leftToRight);
        mStartColor = typedArray.getColor(2, Color.BLACK);
        mEndColor = typedArray.getColor(1, Color.BLACK);
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        TextPaint paint = getPaint();
        LinearGradient linearGradient = null;
        if (mDirection == leftToRight) {
            double width = getMeasuredWidth();
            // The gradient spans the middle 80% of the width. At 200 px it runs from x 20 to x
            // 180, and CLAMP holds the end colors beyond that.
            linearGradient = new LinearGradient((float) (width * 0.1d), 0, (float) (width * 0.9), 0, mStartColor, mEndColor, Shader.TileMode.CLAMP);
        } else if (mDirection == topToBottom) {
            float height = getMeasuredHeight();
            linearGradient = new LinearGradient(0, 0, 0, height, mStartColor, mEndColor, Shader.TileMode.CLAMP);
        }
        // Any other direction leaves linearGradient null, and passing null removes an earlier
        // shader from the paint.
        paint.setShader(linearGradient);
    }

    public void setStartColor(int startColor) {
        mStartColor = startColor;
    }

    public void setEndColor(int endColor) {
        mEndColor = endColor;
    }
}
