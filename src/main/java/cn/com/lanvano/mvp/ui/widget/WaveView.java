/*
 * Draws expanding, fading rings from the view's center. start runs mCreateCircle, which adds a
 * Circle and reposts itself every mSpeed ms while mIsRunning holds. Each Circle derives its radius
 * and alpha from the time since it was created. onDraw draws the live circles, drops those at
 * least mDuration old, and redraws every 10 ms while any remain. stop only halts creation, so
 * existing rings finish, while stopImmediately also clears them.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import cn.com.lanvano.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {
    private static Paint.Style DEFAULT_STYLE = Paint.Style.FILL;
    private static float DEFAULT_INITIAL_RADIUS = 0f;
    private static float DEFAULT_MAX_RADIUS = 50f;
    private static int DEFAULT_DURATION = 2000;
    private static int DEFAULT_SPEED = 500;
    private static float DEFAULT_MAX_RADIUS_RATE = 1.0f;

    private int mColor = Color.WHITE;
    private Style mStyle = DEFAULT_STYLE;
    private float mInitialRadius = DEFAULT_INITIAL_RADIUS;
    private float mMaxRadius = DEFAULT_MAX_RADIUS;
    private float mMaxRadiusRate = DEFAULT_MAX_RADIUS_RATE;
    private int mDuration = DEFAULT_DURATION;
    private int mSpeed = DEFAULT_SPEED;
    /**
     * Becomes true once setMaxRadius is called, which stops onSizeChanged from recomputing
     * mMaxRadius from the view size.
     */
    private boolean mMaxRadiusSet;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Circle> mCircleList = new ArrayList<>();
    /**
     * Time the last circle was added; newCircle uses it to keep circles at least mSpeed ms apart,
     * even when it is called more often.
     */
    private long mLastCreateTime;

    /**
     * Reposts itself on the view's message queue, so the chain ends at the first run after
     * mIsRunning turns false.
     */
    private Runnable mCreateCircle = new Runnable() {

        @Override
        public void run() {
            if (mIsRunning) {
                newCircle();
                postDelayed(mCreateCircle, mSpeed);
            }
        }
    };
    private boolean mIsRunning;
    private Interpolator mInterpolator = new LinearInterpolator();

    private class Circle {
        private long mCreateTime;

        Circle() {
            mCreateTime = System.currentTimeMillis();
        }

        /**
         * Fades by the fraction of the radius range covered, passed through the interpolator a
         * second time; with the linear interpolator, a circle halfway through its range gets 255 -
         * 0.5*255, truncated to 127.
         */
        int getAlpha() {
            float percent = (getCurrentRadius() - mInitialRadius) / (mMaxRadius - mInitialRadius);
            return (int) (255 - mInterpolator.getInterpolation(percent) * 255);
        }

        /**
         * With a 2000 ms duration, a 0 initial radius and a 50 maximum radius, a circle 1000 ms
         * old is at fraction 0.5 and, under the linear interpolator, at radius 25.
         */
        float getCurrentRadius() {
            float percent = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            return mInitialRadius + mInterpolator.getInterpolation(percent) * (mMaxRadius - mInitialRadius);
        }
    }


    public WaveView(Context context) {
        super(context);
        init(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor, attributes are not read and the defaults stay.
        if (isInEditMode()) {
            return;
        }
        if (attrs != null) {
            initTypedArray(context, attrs);
        }
    }

    private void initTypedArray(Context context, AttributeSet attrs) {
        // Attributes are read by position within R.styleable.WaveView, so each index must match
        // that styleable's attribute order. A style value other than 1 to 3 leaves FILL, and the
        // LinearOutSlowIn interpolator is applied only when attributes are present.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveView);
        int styleEnum = typedArray.getInt(6, 1);
        switch (styleEnum) {
            case 1:
                mStyle = Style.FILL;
                break;
            case 2:
                mStyle = Style.FILL_AND_STROKE;
                break;
            case 3:
                mStyle = Style.STROKE;
                break;
        }
        mColor = typedArray.getColor(0, getResources().getColor(R.color.white));
        mInitialRadius = typedArray.getDimension(2, DEFAULT_INITIAL_RADIUS);
        mMaxRadius = typedArray.getDimension(3, DEFAULT_MAX_RADIUS);
        mDuration = typedArray.getInt(1, DEFAULT_DURATION);
        mSpeed = typedArray.getInt(5, DEFAULT_SPEED);
        mMaxRadiusRate = typedArray.getFloat(4, DEFAULT_MAX_RADIUS_RATE);
        setInterpolator(new LinearOutSlowInInterpolator());
        setStyle(mStyle);
        setColor(mColor);
        typedArray.recycle();
    }

    private void newCircle() {
        long createTime = System.currentTimeMillis();
        if (createTime - mLastCreateTime < mSpeed) {
            return;
        }
        Circle circle = new Circle();
        mCircleList.add(circle);
        // Invalidating here starts onDraw's redraw loop for the new circle.
        invalidate();
        mLastCreateTime = createTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Circle circle;
        long currentTime;
        Iterator<Circle> iterator = mCircleList.iterator();
        while (iterator.hasNext()) {
            circle = iterator.next();
            float radius = circle.getCurrentRadius();
            currentTime = System.currentTimeMillis();
            // Circles that have reached mDuration are removed through the iterator, which keeps
            // the loop over the list valid.
            if (currentTime - circle.mCreateTime < mDuration) {
                mPaint.setAlpha(circle.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, mPaint);
            } else {
                iterator.remove();
            }
        }
        // Keeps redrawing until every circle has expired or been cleared, after which the view
        // stays idle until newCircle invalidates it again.
        if (mCircleList.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: a 200 by 100 view with a rate of 1.0 gets a maximum radius of 50, half the
        // shorter side.
        if (!mMaxRadiusSet) {
            int minSize = Math.min(w, h);
            mMaxRadius = minSize * mMaxRadiusRate / 2;
        }
    }

    public void setColor(int color) {
        mColor = color;
        mPaint.setColor(color);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setInitialRadius(float radius) {
        mInitialRadius = radius;
    }

    /**
     * A null interpolator falls back to linear, so Circle never calls a null one.
     */
    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(float maxRadius) {
        mMaxRadius = maxRadius;
        mMaxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        mMaxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    /**
     * Calls made while already running are ignored. If stop is followed quickly by start, an
     * earlier post may still fire, but newCircle's mSpeed spacing stops circles from doubling up.
     */
    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            mCreateCircle.run();
        }
    }

    /**
     * Only creation stops; circles already on screen keep expanding until they expire.
     */
    public void stop() {
        mIsRunning = false;
    }

    public void stopImmediately() {
        mIsRunning = false;
        mCircleList.clear();
        invalidate();
    }
}
