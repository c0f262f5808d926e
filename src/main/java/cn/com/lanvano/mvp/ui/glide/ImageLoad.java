/*
 * Static helpers that wrap Glide for common image loads: plain, GIF, fixed-size, uncached,
 * rounded, circular and blurred, plus blocking loads that return a circular Bitmap. Each method
 * builds its own RequestOptions and starts a request bound to the given context, so the methods
 * share no state. Shorter overloads delegate to longer ones with a default placeholder, radius or
 * avatar drawable. Most loads decode with asBitmap; the GIF, blur and resource-id loads do not.
 */
package cn.com.lanvano.mvp.ui.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import cn.com.lanvano.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * @describe 图片加载
 */

public class ImageLoad {

    /**
     * 正常图片加载
     *
     * @param context 上下文
     * @param url     图片链接
     * @param imageView 图片控件
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // Same load as the next overload, with -1 passed as both the placeholder and the error
        // resource.
        loadImage(context, url, imageView, - 1);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int defaultImg) {
        // asBitmap decodes a static bitmap, so an animated GIF URL shows only its first frame.
        // RESOURCE stores the decoded result on disk rather than the downloaded data.
        RequestOptions options = new RequestOptions()
            .placeholder(defaultImg)
            .error(defaultImg)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(imageView);
    }

    /**
     * 加载GIF图
     *
     * @param context 上下文
     * @param urlImg        图片链接
     * @param gifImageView  GIF图片控件
     */
    public static void loadImagGif(Context context, String urlImg, ImageView gifImageView) {
        // No options are applied, so Glide's default placeholder, error and caching behaviour
        // holds. asGif expects the URL to hold GIF data.
        Glide.with(context)
            .asGif()
            .load(urlImg)
            .into(gifImageView);
    }

    /**
     * 获取圆形裁剪后的图片
     *
     * @param context 上下文
     * @param url     图片链接
     * @param width   图片宽高
     * @return 图片，失败时返回null
     */
    public static Bitmap getBitmap(Context context, String url, int width) {
        // submit(width, width).get() blocks the calling thread until the load ends, so callers
        // must be off the main thread, where Glide refuses a blocking get. Every failure,
        // including that one, is caught and returned as null.
        try {
            return Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .submit(width, width)
                .get();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same as the overload above, with a fixed 120 x 120 pixel target.
     */
    public static Bitmap getBitmap(Context context, String url) {
        try {
            int width = 120;
            return Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .submit(width, width).get();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 加载局部圆角图片
     *
     * @param context    上下文
     * @param urlImg           图片链接
     * @param roundedImageView 图片控件
     */
    public static void loadImageRounder(Context context, String urlImg, ImageView roundedImageView) {
        // Defaults the corner radius to 20 pixels and sets no placeholder.
        loadImageRounder(context, urlImg, roundedImageView, 20);
    }

    public static void loadImageRounder(Context context, String urlImg, ImageView roundedImageView, int radius) {
        // CenterCrop runs before RoundedCorners so the corners are cut on the edges that stay
        // visible; in the other order the crop could trim the rounded corners away.
        RequestOptions options = new RequestOptions()
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transform(new CenterCrop(), new RoundedCorners(radius));
        Glide.with(context)
            .asBitmap()
            .load(urlImg)
            .apply(options)
            .into(roundedImageView);
    }

    /**
     * 加载局部圆角图片
     *
     * @param context      上下文
     * @param urlImg             图片链接
     * @param roundedImageView   图片控件
     * @param radius             圆角角度
     * @param defaultImgResId    默认图片
     */
    public static void loadImageRounder(Context context, String urlImg, ImageView roundedImageView, int radius, int defaultImgResId) {
        // Same crop-then-round chain as above, with defaultImgResId shown while loading and on
        // failure.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImgResId)
                .error(defaultImgResId)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transform(new CenterCrop(), new RoundedCorners(radius));
        Glide.with(context)
            .asBitmap()
            .load(urlImg)
            .apply(options)
            .into(roundedImageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context      上下文
     * @param url          图片链接
     * @param imageView    图片控件
     */
    public static void loadImageCircle(Context context, String url, ImageView imageView) {
        // A null context, or a finishing or destroyed activity, returns without loading. The
        // isDestroyed check is gated to API 17+, where that method exists.
        if (context != null) {
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= 17) {
                    if (((Activity) context).isDestroyed()) {
                        return;
                    }
                }
            }
        } else {
            return;
        }

        // This version sets no placeholder or error drawable.
        RequestOptions options = new RequestOptions()
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop()
            .circleCrop();
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context          上下文
     * @param urlImg                 图片链接
     * @param circleImageView        图片控件
     * @param defaultImgResId        默认图片
     */
    public static void loadImageCircle(Context context, String urlImg, ImageView circleImageView, int defaultImgResId) {
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImgResId)
                .error(defaultImgResId)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop()
            .circleCrop();
        Glide.with(context)
            .asBitmap()
            .load(urlImg)
            .apply(options)
            .into(circleImageView);
    }

    /**
     * 加载固定宽高图片
     *
     * @param context 上下文
     * @param url     图片链接
     * @param width   图片宽度
     * @param height  图片高度
     * @param imageView 图片控件
     */
    public static void loadImage(Context context, String url, int width, int height, ImageView imageView) {
        // Delegates with the default avatar as both the placeholder and the error image.
        loadImage(context, url, width, height, imageView, R.drawable.default_avatar);
    }

    public static void loadImage(Context context, String url, int width, int height, ImageView imageView, int defaultImg) {
        // override makes Glide decode to exactly width x height pixels instead of the view's
        // measured size; for example, 300 x 200 stays 300 x 200 whatever the ImageView measures.
        RequestOptions options = new RequestOptions()
            .placeholder(defaultImg)
            .error(defaultImg)
            .override(width, height)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(imageView);
    }

    /**
     * 加载图片，没有磁盘缓存和内存缓存
     *
     * @param context 上下文
     * @param url     图片链接
     * @param imageView 图片控件
     */
    public static void loadImageNocash(Context context, String url, ImageView imageView) {
        // skipMemoryCache together with DiskCacheStrategy.NONE means every call fetches the URL
        // again and keeps nothing afterwards.
        RequestOptions options = new RequestOptions()
            .placeholder(- 1)
            .error(- 1)
            .priority(Priority.NORMAL)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(imageView);
    }

    /**
     * 给图片添加高斯模糊效果
     *
     * @param context           上下文
     * @param url               图片链接
     * @param blurImageView     图片控件
     */
    public static void loadImageBlur(Context context, String url, ImageView blurImageView) {
        // MultiTransformation applies CenterCrop first and then a blur of radius 10, so the blur
        // is computed only on the cropped area. The request stays Drawable-typed because asBitmap
        // is not called.
        RequestOptions requestOptions = RequestOptions
            .bitmapTransform(
                new MultiTransformation<Bitmap>(
                    new CenterCrop(),
                    new BlurTransformation(10))
            )
            .placeholder(R.drawable.shape_bg_room_text)
            .error(R.drawable.shape_bg_room_text)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(blurImageView);
    }

    /**
     * 给图片添加高斯模糊效果，尺寸为400x400
     * @param context           上下文
     * @param url               图片链接
     * @param blurImageView     图片控件
     */
    public static void loadImageBlurRounder(Context context, String url, ImageView blurImageView) {

        // The final transform call sets the chain: blur first, then cut the circle, so the
        // circle's outline itself is not blurred. override fixes the decode at 400 x 400 pixels.
        RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.shape_bg_room_text)
            .error(R.drawable.shape_bg_room_text)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .override(400,400)
            .circleCrop()
            .transform(new BlurTransformation(10), new CircleCrop());

        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(blurImageView);
    }

    /**
     * This load keeps the Drawable type because DrawableTransitionOptions, which supplies the
     * cross-fade, only applies to Drawable requests.
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        RequestOptions options = new RequestOptions()
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
            .load(resId)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView);
    }

    /**
     * Loads an already decoded Bitmap; Glide does not write a Bitmap model to its disk cache.
     */
    public static void loadImageBitmap(Context context, Bitmap blurImageView, ImageView blurImageView1) {
        Glide.with(context)
            .asBitmap()
            .load(blurImageView)
            .into(blurImageView1);
    }

    /**
     * Crops the given Drawable to a circle. The default avatar shows only while loading, because
     * no error drawable is set.
     */
    public static void loadImageRounder(Context context, Drawable urlImg, ImageView roundedImageView) {
        RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.default_avatar)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop()
            .circleCrop();
        Glide.with(context)
            .asBitmap()
            .load(urlImg)
            .apply(options)
            .into(roundedImageView);
    }
}
