/*
 * Holds a RecyclerView row whose whole view is one ImageView, exposed as imageView for binding.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public BannerViewHolder(ImageView itemView) {
        super(itemView);
        this.imageView = itemView;
    }
}
