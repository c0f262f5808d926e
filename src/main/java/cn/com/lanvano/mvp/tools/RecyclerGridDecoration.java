/*
 * Draws grid separators in a RecyclerView: each item is given width pixels of space on its right
 * and bottom, and onDraw fills that space with the paint colour underneath the items.
 */
package cn.com.lanvano.mvp.tools;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines of the given width and colour on the right and bottom of every cell.
 */
public class RecyclerGridDecoration extends RecyclerView.ItemDecoration {

    private final int width;
    private final Paint paint = new Paint();

    public RecyclerGridDecoration(int width, int color) {
        this.width = width;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same offset, including the last column and row, so the grid also has
        // a line along its outer right and bottom edges.
        outRect.set(0, 0, width, width);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip reaches width below the child so it also fills the corner square;
            // the bottom strip stops at the child's right edge. For width 2 and a child spanning
            // 0..100 by 0..50, the strips are 100..102 by 0..52 and 0..100 by 50..52.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom() + width, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + width, paint);
        }
    }
}
