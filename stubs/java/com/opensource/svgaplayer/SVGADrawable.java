// Stand-in for SVGAPlayer's SVGADrawable: carries an SVGAVideoEntity at its view-box size; the sprites themselves are not rendered.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.videoWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.videoHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        // No vector renderer here: the frames are played by SVGAImageView's clock only.
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
