/*
 * Butter Knife binding for RoomRankListFragment. The constructor finds the tab bar, the list and
 * the refresh layout in the inflated view, assigns them to the fragment, and wires the two radio
 * buttons to its onCheckedChanged. unbind reverses this by clearing those fields and detaching the
 * listeners, and it can run only once.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.flyco.tablayout.SegmentTabLayout;

public class RoomRankListFragment_ViewBinding implements Unbinder {
    private RoomRankListFragment target;

    /**
     * Kept so unbind can remove the listeners set on these views.
     */
    private View contributionListView;
    private View charmListView;

    public RoomRankListFragment_ViewBinding(RoomRankListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
        // names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.contribution_list, "method 'onCheckedChanged'");
        contributionListView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.charm_list, "method 'onCheckedChanged'");
        charmListView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    @Override
    public void unbind() {
        RoomRankListFragment target = this.target;
        // A second call throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        ((CompoundButton) contributionListView).setOnCheckedChangeListener(null);
        contributionListView = null;
        ((CompoundButton) charmListView).setOnCheckedChangeListener(null);
        charmListView = null;
    }
}
