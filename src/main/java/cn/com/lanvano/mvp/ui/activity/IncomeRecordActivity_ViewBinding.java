/*
 * Binds IncomeRecordActivity's three view fields to views looked up by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class IncomeRecordActivity_ViewBinding implements Unbinder {
    private IncomeRecordActivity target;

    public IncomeRecordActivity_ViewBinding(IncomeRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IncomeRecordActivity_ViewBinding(IncomeRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, so the
        // layout must contain all three ids with these types.
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IncomeRecordActivity target = this.target;
        // unbind may run only once; a second call throws because the first has already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleRight = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
