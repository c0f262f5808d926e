package android.chico.android.image.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options shared by the picker's thumbnails.
 */
public class ImageOptions {

    public static RequestOptions options() {
        return new RequestOptions().centerCrop().dontAnimate();
    }
}
