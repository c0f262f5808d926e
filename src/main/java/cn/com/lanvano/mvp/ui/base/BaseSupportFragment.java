/*
 * Base fragment that pairs the presenter-based BaseFragment with a SupportFragmentDelegate for
 * stack navigation, visibility tracking, fragment results and animations. It also has the same
 * lazily built loading-status holder as the activity base. Framework lifecycle callbacks are
 * forwarded to the delegate, in most cases after the superclass call but before it on destroy.
 * onAttach takes the host activity from the delegate, and the loading helpers depend on that
 * value, so they need the fragment to be attached.
 */
package cn.com.lanvano.mvp.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.mvp.ui.widget.loading.Gloading;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment {

    /**
     * One delegate per fragment, built at construction; every navigation call and lifecycle hook
     * below goes through it.
     */
    final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);
    /**
     * The host activity as the delegate reports it in onAttach. It is null until then and is used
     * to build the loading holder.
     */
    protected FragmentActivity _mActivity;

    /**
     * Null until the first loading-state call, then reused.
     */
    protected Gloading.Holder mHolder;

    protected void onLoadRetry() {
        //默认不进行刷新加载
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On restore, an animator is written into the bundle under this key if it is missing, so
        // the bundle passed to the delegate next holds one even when none was saved. A null bundle
        // on first creation is passed through unchanged.
        if (savedInstanceState != null && !savedInstanceState.containsKey("fragmentation_state_save_animator")) {
            savedInstanceState.putParcelable("fragmentation_state_save_animator", getFragmentAnimator());
        }
        mDelegate.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    public void onDestroyView() {
        // The delegate is torn down before the superclass destroys the view, the reverse of the
        // order used for resume and pause.
        mDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSupportVisible() {
        mDelegate.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        mDelegate.onSupportInvisible();
    }

    @Override
    public final boolean isSupportVisible() {
        return mDelegate.isSupportVisible();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    /**
     * 加入栈内
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    /**
     * 加入栈内
     *
     * @param toFragment        目标Fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnim) {
        mDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnim);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    @Override
    public boolean onBackPressedSupport() {
        return mDelegate.onBackPressedSupport();
    }

    protected void hideSoftInput() {
        mDelegate.hideSoftInput();
    }

    protected void showSoftInput(final View view) {
        mDelegate.showSoftInput(view);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mDelegate.setFragmentResult(resultCode, bundle);
    }

    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    /**
     * @param toFragment        目标Fragment
     */
    public void start(ISupportFragment toFragment, int requestCode) {
        mDelegate.start(toFragment, requestCode);
    }

    /**
     * @param toFragment        目标Fragment
     */
    public void startWithPop(ISupportFragment toFragment) {
        mDelegate.startWithPop(toFragment);
    }

    /**
     * @param toFragmentClass   目标Fragment的class
     * @param includeSelf       是否包括自身
     */
    public void popTo(Class<?> toFragmentClass, boolean includeSelf) {
        mDelegate.popTo(toFragmentClass, includeSelf);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBack) {
        mDelegate.replaceFragment(toFragment, addToBack);
    }

    public void putNewBundle(Bundle newBundle) {
        mDelegate.putNewBundle(newBundle);
    }

    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The transition animation is whatever the delegate returns for these arguments; the
        // fragment adds none of its own.
        return mDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    public void pop() {
        mDelegate.pop();
    }

    public void popChild() {
        mDelegate.popChild();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        // Searches this fragment's child fragment manager, while the activity's findFragment
        // searches the activity's manager.
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mDelegate.onAttach();
        // Read only after the delegate's onAttach, so the delegate has seen the attachment before
        // its activity is taken.
        _mActivity = mDelegate.getActivity();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        mDelegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        mDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onNewBundle(Bundle args) {
        mDelegate.onNewBundle(args);
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        mDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        mDelegate.startForResult(toFragment, requestCode);
    }

    public void showLoading() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    public void hideLoading() {
        // The same as showLoadSuccess, so it also creates the holder if it does not exist yet.
        showLoadSuccess();
    }

    public void showEmpty() {
        initLoadingStatusViewIfNeed();
        mHolder.showEmpty();
    }

    public void showLoadFailed() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadFailed();
    }

    public void showLoadSuccess() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadSuccess();
    }

    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            // The holder is built from the host activity, not from this fragment's view, and at
            // most once per fragment. Calling any loading method before onAttach passes a null
            // activity here.
            mHolder = Gloading.getDefault().wrap(_mActivity).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

}
