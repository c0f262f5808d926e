/*
 * Feeds a ViewPager2 from a fixed list of fragments, handing back the list's own instance for each
 * position and counting pages by the list's size.
 */
package cn.com.lanvano.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2, one fixed fragment each.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public ViewPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        // Ties the adapter to the activity's fragment manager and lifecycle.
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
