/*
 * Crops a Glide bitmap to a centred circle and can stroke a coloured ring just inside its edge.
 * Glide calls transform, which hands the source to circleCrop. The border width and paint set by
 * the three-argument constructor are read there and also feed keyString, which drives equals,
 * hashCode and the disk cache key, so results with different borders are cached apart. The
 * one-argument constructor leaves the width at 0 and the paint null, which gives a plain circle.
 */
package cn.com.lanvano.mvp.ui.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideCircleTransformWithBorder extends BitmapTransformation {

    private float mBorderWidth;
    private Paint mBorderPaint;

    public GlideCircleTransformWithBorder(Context context) {

    }

    /**
     * The square side is the shorter edge minus half the border width, cut from the centre: a
     * 200x300 source with a 4 px border gives size 198, x 1 and y 51.
     */
    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        // A pooled bitmap of the right size is reused when Glide has one; otherwise a new one is
        // allocated.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;

        canvas.drawCircle(r, r, r, paint);
        //draw border
        if (mBorderPaint != null) {
            // Pulling the radius in by half the stroke keeps the whole ring inside the bitmap:
            // with size 198 and a 4 px stroke, r is 99 and the ring spans radii 95 to 99.
            float borderRadius = r - mBorderWidth / 2;
            canvas.drawCircle(r, r, borderRadius, mBorderPaint);
        }
        return result;
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(keyString().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransformWithBorder
                && keyString().equals(((GlideCircleTransformWithBorder) o).keyString());
    }

    @Override
    public int hashCode() {
        return keyString().hashCode();
    }

    /**
     * Without a border the key ends in "none" instead of a colour number, so plain and bordered
     * instances never compare equal or share a cache entry.
     */
    private String keyString() {
        return getClass().getName() + "." + mBorderWidth + "."
                + (mBorderPaint == null ? "none" : String.valueOf(mBorderPaint.getColor()));
    }

    public GlideCircleTransformWithBorder(Context context, int borderWidth, int borderColor) {
        // borderWidth is in dp and becomes pixels through the system display density: 2 dp at
        // density 3.0 gives 6 px, which also becomes the stroke width.
        mBorderWidth = borderWidth * Resources.getSystem().getDisplayMetrics().density;
        //init border
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }
}
