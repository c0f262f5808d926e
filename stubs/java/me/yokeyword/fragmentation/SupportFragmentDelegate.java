// Stand-in for Fragmentation's SupportFragmentDelegate: support visibility, lazy init, start/pop/results of a fragment, done with the androidx FragmentManager.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    static final String KEY_ANIMATOR = "fragmentation_state_save_animator";

    private final ISupportFragment mSupportF;
    private final Fragment mFragment;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentActivity _mActivity;
    private FragmentAnimator mFragmentAnimator;
    private Bundle mSaveInstanceState;
    private boolean mResumed;
    private boolean mVisible;
    private boolean mLazyInitDone;

    /** Set by startForResult on the started fragment: who gets its result when it is removed. */
    private ISupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = ISupportFragment.RESULT_CANCELED;
    private Bundle mResultData;
    Bundle mNewBundle;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException(support.getClass().getSimpleName() + " must extend Fragment");
        }
        mSupportF = support;
        mFragment = (Fragment) support;
    }

    public void onAttach() {
        _mActivity = mFragment.getActivity();
    }

    public FragmentActivity getActivity() {
        return _mActivity;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(FragmentAnimator.class.getClassLoader());
            FragmentAnimator animator = savedInstanceState.getParcelable(KEY_ANIMATOR);
            if (animator != null) {
                mFragmentAnimator = animator;
            }
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
        // No enter animation is tracked, so its end is the next main-loop turn.
        mHandler.post(() -> mSupportF.onEnterAnimationEnd(savedInstanceState));
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_ANIMATOR, getFragmentAnimator());
    }

    public void onResume() {
        mResumed = true;
        updateVisible();
    }

    public void onPause() {
        mResumed = false;
        updateVisible();
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisible();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        updateVisible();
    }

    public void onDestroyView() {
        // A new view gets its lazy init again.
        mLazyInitDone = false;
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (mResultTarget != null && mFragment.isRemoving()) {
            mResultTarget.onFragmentResult(mRequestCode, mResultCode, mResultData);
            mResultTarget = null;
        }
    }

    /**
     * Visible = resumed, not hidden, user-visible hint set, and the parent fragment visible too.
     * Changes go to onLazyInitView (first time per view), onSupportVisible/Invisible, then to the
     * child fragments.
     */
    void updateVisible() {
        boolean visible = mResumed && !mFragment.isHidden() && mFragment.getUserVisibleHint() && isParentVisible();
        if (visible == mVisible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                mSupportF.onLazyInitView(mSaveInstanceState);
            }
            mSupportF.onSupportVisible();
        } else {
            mSupportF.onSupportInvisible();
        }
        if (mFragment.isAdded()) {
            for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) {
                    ((ISupportFragment) child).getSupportDelegate().updateVisible();
                }
            }
        }
    }

    private boolean isParentVisible() {
        Fragment parent = mFragment.getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    public boolean isSupportVisible() {
        return mVisible;
    }

    // The fragment's own hooks; the delegate adds nothing to them.
    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onNewBundle(Bundle args) {
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * Fragments use a copy of the activity's animator.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        if (_mActivity instanceof ISupportActivity) {
            return ((ISupportActivity) _mActivity).getFragmentAnimator().copy();
        }
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = mSupportF.onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    /**
     * null: the FragmentManager loads the transaction's own animation resource.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Fragmentation builds this fragment's enter and exit animation from its FragmentAnimator
        // here; this stub always gives null, so only setCustomAnimations on the transaction
        // animates.
        return null;
    }

    /**
     * A fragment does not consume back by default.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, false, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        TransactionDelegate.loadRoot(mFragment.getChildFragmentManager(), containerId, toFragment, addToBackStack,
                allowAnim ? getFragmentAnimator() : null);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(mFragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHide(mFragment.getChildFragmentManager(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        TransactionDelegate.start(mFragment.getParentFragmentManager(), mFragment.getId(), mFragment, toFragment,
                launchMode, getFragmentAnimator());
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragmentDelegate to = toFragment.getSupportDelegate();
        to.mResultTarget = mSupportF;
        to.mRequestCode = requestCode;
        start(toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = mFragment.getParentFragmentManager();
        int containerId = mFragment.getId();
        String tag = TransactionDelegate.tagOf(mFragment);
        int count = fm.getBackStackEntryCount();
        if (count > 0 && tag.equals(fm.getBackStackEntryAt(count - 1).getName())) {
            fm.popBackStackImmediate();
        } else {
            fm.beginTransaction().remove(mFragment).commitNowAllowingStateLoss();
        }
        TransactionDelegate.start(fm, containerId, (Fragment) SupportHelper.getTopFragment(fm), toFragment,
                ISupportFragment.STANDARD, getFragmentAnimator());
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        String tag = TransactionDelegate.tagOf(toFragment);
        FragmentTransaction ft = mFragment.getParentFragmentManager().beginTransaction()
                .replace(mFragment.getId(), (Fragment) toFragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    public void pop() {
        mFragment.getParentFragmentManager().popBackStack();
    }

    public void popChild() {
        mFragment.getChildFragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        TransactionDelegate.popTo(mFragment.getParentFragmentManager(), targetFragmentClass, includeTargetFragment, null);
    }

    /**
     * Handed to an existing instance when this fragment is started SINGLETOP/SINGLETASK.
     */
    public void putNewBundle(Bundle newBundle) {
        mNewBundle = newBundle;
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void hideSoftInput() {
        View focus = _mActivity != null ? _mActivity.getCurrentFocus() : null;
        SupportHelper.hideSoftInput(focus != null ? focus : mFragment.getView());
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(mFragment.getParentFragmentManager(), mFragment, getFragmentAnimator());
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
