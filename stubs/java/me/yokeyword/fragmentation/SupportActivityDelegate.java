// Stand-in for Fragmentation's SupportActivityDelegate: root loading, start/pop and back-press dispatch of an activity's fragments, done with the androidx FragmentManager.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentAnimator mFragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException(support.getClass().getSimpleName() + " must extend FragmentActivity");
        }
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    private FragmentManager fm() {
        return mActivity.getSupportFragmentManager();
    }

    public void onCreate(Bundle savedInstanceState) {
        mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }

    public void onPostCreate(Bundle savedInstanceState) {
        // Nothing to restore here: the FragmentManager restores its fragments itself.
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * No transaction animation is tracked, so touches are never held back.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = mSupport.onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    /**
     * No animation unless the activity sets one.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /**
     * The active fragment and then its parents may consume back; else a child back stack above
     * the activity's is popped; else the activity's onBackPressedSupport runs.
     */
    public void onBackPressed() {
        Fragment active = (Fragment) SupportHelper.getActiveFragment(fm());
        for (Fragment f = active; f != null; f = f.getParentFragment()) {
            if (f instanceof ISupportFragment && ((ISupportFragment) f).onBackPressedSupport()) {
                return;
            }
        }
        for (Fragment f = active; f != null; f = f.getParentFragment()) {
            FragmentManager own = f.getParentFragmentManager();
            if (own != fm() && own.getBackStackEntryCount() > 0) {
                own.popBackStack();
                return;
            }
        }
        mSupport.onBackPressedSupport();
    }

    /**
     * Pops the activity's back stack, or finishes the activity when it is empty.
     */
    public void onBackPressedSupport() {
        if (fm().getBackStackEntryCount() > 0) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRoot(fm(), containerId, toFragment, false, null);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(fm(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHide(fm(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    /**
     * Starts over the top fragment, in its container; with no fragment yet, into the content view.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        Fragment top = (Fragment) SupportHelper.getTopFragment(fm());
        int containerId = top != null ? top.getId() : android.R.id.content;
        TransactionDelegate.start(fm(), containerId, top, toFragment, launchMode, getFragmentAnimator());
    }

    public void pop() {
        fm().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        TransactionDelegate.popTo(fm(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    /**
     * popAnim is not applied: the pop uses the transactions' own pop animations.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable,
                      int popAnim) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(fm(), (Fragment) SupportHelper.getTopFragment(fm()), getFragmentAnimator());
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
