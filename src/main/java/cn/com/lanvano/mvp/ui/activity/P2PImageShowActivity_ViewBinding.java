/*
 * Binds and releases the single PhotoView field of P2PImageShowActivity, finding it by R.id.image
 * in the activity's decor view or in a given root view.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.bm.library.PhotoView;

public class P2PImageShowActivity_ViewBinding implements Unbinder {
    private P2PImageShowActivity target;

    public P2PImageShowActivity_ViewBinding(P2PImageShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public P2PImageShowActivity_ViewBinding(P2PImageShowActivity target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", PhotoView.class);
    }

    @Override
    public void unbind() {
        P2PImageShowActivity target = this.target;
        // A second unbind call throws instead of passing silently, because the first call clears
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
