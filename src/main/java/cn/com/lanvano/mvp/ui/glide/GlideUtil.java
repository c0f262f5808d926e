/*
 * Loads an avatar URL into an ImageView as a circle, with or without a border, through
 * GlideCircleTransformWithBorder. loadCircleImageView is the only public entry point. It checks
 * the context, then picks loadCircle or loadCircleBorder by isBorder. Both helpers build the same
 * options apart from the transform.
 */
package cn.com.lanvano.mvp.ui.glide;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import cn.com.lanvano.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    private static void loadCircle(Context context, String avatarUrl, ImageView avatarImageView) {
        // The default avatar fills both the placeholder and the error slot, and AUTOMATIC lets
        // Glide choose what to keep in its disk cache.
        RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .priority(Priority.NORMAL)
            .transform(new GlideCircleTransformWithBorder(context))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context)
            .load(avatarUrl)
            .apply(requestOptions)
            .into(avatarImageView);
    }

    /**
     * width is in dp and color is an ARGB int; both go straight to the transform, which converts
     * the width to pixels.
     */
    private static void loadCircleBorder(Context context, String avatarUrl, ImageView avatarImageView, int color, int width) {
        RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .priority(Priority.NORMAL)
            .transform(new GlideCircleTransformWithBorder(context, width, color))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context)
            .load(avatarUrl)
            .apply(requestOptions)
            .into(avatarImageView);
    }

    /**
     * A null context loads nothing. An Activity is skipped only when it is destroyed, and that
     * check runs only on API 17 and up, where isDestroyed exists. Older Activities and
     * non-Activity contexts always load.
     */
    public static void loadCircleImageView(Context context, String avatarUrl, ImageView avatarImageView, boolean isBorder, int color, int width) {
        if (context != null) {
            if (context instanceof Activity) {
                if (Build.VERSION.SDK_INT >= 17) {
                    if (!((Activity) context).isDestroyed()) {
                        if (isBorder) {
                            loadCircleBorder(context, avatarUrl, avatarImageView, color, width);
                        } else {
                            loadCircle(context, avatarUrl, avatarImageView);
                        }
                    }
                } else {
                    if (isBorder) {
                        loadCircleBorder(context, avatarUrl, avatarImageView, color, width);
                    } else {
                        loadCircle(context, avatarUrl, avatarImageView);
                    }
                }
            } else {
                if (isBorder) {
                    loadCircleBorder(context, avatarUrl, avatarImageView, color, width);
                } else {
                    loadCircle(context, avatarUrl, avatarImageView);
                }
            }
        }
    }
}
