/*
 * Finds the title bar's right-hand TextView and the RecyclerView in PhotoWallActivity's layout and
 * assigns them to its fields; unbind sets both fields and the stored target back to null.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class PhotoWallActivity_ViewBinding implements Unbinder {
    private PhotoWallActivity target;

    public PhotoWallActivity_ViewBinding(PhotoWallActivity target) {
        // The one-argument form searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoWallActivity_ViewBinding(PhotoWallActivity target, View source) {
        this.target = target;

        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PhotoWallActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleRight = null;
        target.recyclerView = null;
    }
}
