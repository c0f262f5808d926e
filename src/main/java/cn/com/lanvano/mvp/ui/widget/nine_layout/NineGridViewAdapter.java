/*
 * Base class for NineGridView adapters. It holds the image list, makes a centre-cropped ImageView
 * for each cell and loads each image's background URL into it with Glide. Subclasses must handle
 * taps. NineGridView reads the list on setAdapter and again on each tap.
 */
package cn.com.lanvano.mvp.ui.widget.nine_layout;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import cn.com.lanvano.mvp.model.bean.home_page.response.BackgroundImage;

/**
 * Supplies the images of a NineGridView and hears taps on them.
 */
public abstract class NineGridViewAdapter {

    protected Context context;
    /**
     * The list is kept as passed in. Changes to it reach onImageItemClick at the next tap but
     * reach the cells only when setAdapter runs again.
     */
    private List<BackgroundImage> imageInfo;

    public NineGridViewAdapter(Context context, List<BackgroundImage> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    protected abstract void onImageItemClick(Context context, NineGridView nineGridView, int index, List<BackgroundImage> imageInfo);

    public List<BackgroundImage> getImageInfo() {
        return imageInfo;
    }

    /**
     * Subclasses may override this; CENTER_CROP fills the square cell without distortion.
     */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    protected void loadImage(ImageView imageView, BackgroundImage image) {
        // The Glide request uses the adapter's context, not the ImageView's.
        Glide.with(context).load(image.getBgImgUrl()).into(imageView);
    }
}
