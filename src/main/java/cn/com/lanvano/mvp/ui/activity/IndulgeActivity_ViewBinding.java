/*
 * Looks up IndulgeActivity's status TextView and its Button by id in the given root, or in the
 * activity's decor view, and nulls both fields on unbind.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class IndulgeActivity_ViewBinding implements Unbinder {
    private IndulgeActivity target;

    public IndulgeActivity_ViewBinding(IndulgeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IndulgeActivity_ViewBinding(IndulgeActivity target, View source) {
        this.target = target;

        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_indulge_status, "field 'tvStatus'", TextView.class);
        target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", Button.class);
    }

    @Override
    public void unbind() {
        IndulgeActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.btnOpen = null;
    }
}
