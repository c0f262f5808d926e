// Stand-in for Fragmentation's ExtraTransaction: a start() with its own custom animations.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ExtraTransaction {
    private final FragmentManager mFragmentManager;
    private final Fragment mFrom;
    private FragmentAnimator mAnimator;

    /**
     * @param from the fragment started from (hidden by start), or null to start into the content view
     */
    ExtraTransaction(FragmentManager fragmentManager, Fragment from, FragmentAnimator animator) {
        mFragmentManager = fragmentManager;
        mFrom = from;
        mAnimator = animator;
    }

    public ExtraTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        mAnimator = new FragmentAnimator(enter, exit, popEnter, popExit);
        return this;
    }

    public void start(ISupportFragment toFragment) {
        int containerId = mFrom != null ? mFrom.getId() : android.R.id.content;
        TransactionDelegate.start(mFragmentManager, containerId, mFrom, toFragment, ISupportFragment.STANDARD, mAnimator);
    }
}
