/*
 * Feeds a ViewPager from a fixed list of fragments and a parallel array of titles, both looked up
 * by position; titles must be at least as long as the fragment list, or getPageTitle throws for
 * the extra pages.
 */
package cn.com.lanvano.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fixed fragment each, with the titles given.
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // With this behavior only the page on screen reaches the resumed state; the other pages
        // the pager keeps stay merely started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
