/*
 * Lays out up to nine images in three columns with 4dp gaps. setAdapter builds one ImageView per
 * image through the adapter, sends each tap with that image's index to onImageItemClick, and has
 * the adapter load the image. onMeasure and onLayout then give every child the same square cell
 * derived from the available width; a single child gets a larger cell. The height grows with the
 * number of rows needed.
 */
package cn.com.lanvano.mvp.ui.widget.nine_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import cn.com.lanvano.mvp.model.bean.home_page.response.BackgroundImage;

/**
 * Up to nine images in a grid of three columns (one image alone takes two thirds of the width);
 * a tap goes to the adapter's onImageItemClick with the image's index.
 */
public class NineGridView extends ViewGroup {

    /**
     * Images beyond the ninth are not shown.
     */
    private static final int MAX = 9;
    private static final int COLUMNS = 3;

    private NineGridViewAdapter adapter;
    private final int gap;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp rounded to whole pixels.
        gap = Math.round(getResources().getDisplayMetrics().density * 4);
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        // Drops the previous adapter's views so the children match the new list.
        removeAllViews();
        List<BackgroundImage> images = adapter.getImageInfo();
        int count = Math.min(images.size(), MAX);
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            // A tap reads this.adapter and its image list at tap time, not the values from when
            // the view was built.
            imageView.setOnClickListener(v -> this.adapter.onImageItemClick(getContext(), this, index, this.adapter.getImageInfo()));
            addView(imageView);
            adapter.loadImage(imageView, images.get(i));
        }
        requestLayout();
    }

    private int cellSize(int width) {
        // One image spans about two columns: at width 300 and gap 4 the cell is (296·2)/3 = 197,
        // against 97 for a three-column cell.
        if (getChildCount() == 1) return (width - gap) * 2 / COLUMNS;
        // Integer division, so leftover pixels stay unused at the right edge.
        return (width - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int cell = cellSize(width);
        // Rounds up, so 4 images need 2 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // With 4 images, cell 97 and gap 4 the height is 2·97 + 4 = 198 plus padding; with no
        // children it is 0.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        // The width is the spec size as given, whatever the mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The cell is worked out again from the width actually laid out, the same way onMeasure
        // works it out.
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Index 4 lands in column 1 of row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
