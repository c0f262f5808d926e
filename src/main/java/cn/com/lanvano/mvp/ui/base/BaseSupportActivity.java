/*
 * Base activity that adds fragment-stack navigation and a lazily built loading-status view to the
 * presenter-based BaseActivity. Navigation, back handling, animators and touch dispatch are
 * forwarded to one SupportActivityDelegate, which receives onCreate, onPostCreate and onDestroy in
 * step with the activity lifecycle. The loading methods share a single Gloading holder that is
 * created on first use. The holder's retry action calls onLoadRetry, which subclasses override.
 */
package cn.com.lanvano.mvp.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.lanvano.mvp.ui.widget.loading.Gloading;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> implements ISupportActivity {

    /**
     * Set to this in onCreate and null before then.
     */
    public BaseSupportActivity mContext;
    /**
     * Built by the field initializer, so it already exists when onCreate forwards the saved state
     * to it.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);
    /**
     * Null until the first loading-state call; initLoadingStatusViewIfNeed creates it once.
     */
    protected Gloading.Holder mHolder;

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * Runs from the loading holder's retry action; it does nothing unless a subclass overrides it.
     */
    protected void onLoadRetry() {
        //默认不进行刷新加载
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    /**
     * @param containerId 容器id
     * @param toFragment 目标Fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public final void onBackPressed() {
        // Final, so every back press goes through the delegate; subclasses change back handling
        // through onBackPressedSupport instead.
        mDelegate.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // The delegate gets the event first, and normal dispatch runs only if the delegate
            // returns false. An IllegalArgumentException from either is printed, and the event is
            // reported as unhandled by returning false.
            return mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return false;
        }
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
     * @param toFragmentClass   目标Fragment的class
     * @param includeSelf       是否包括自身
     */
    public void popTo(Class<?> toFragmentClass, boolean includeSelf) {
        mDelegate.popTo(toFragmentClass, includeSelf);
    }

    public void popTo(Class<?> toFragmentClass, boolean includeSelf, Runnable afterPopRunnable) {
        mDelegate.popTo(toFragmentClass, includeSelf, afterPopRunnable);
    }

    public void popTo(Class<?> toFragmentClass, boolean includeSelf, Runnable afterPopRunnable, int popAnim) {
        mDelegate.popTo(toFragmentClass, includeSelf, afterPopRunnable, popAnim);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    /**
     * 出栈
     */
    public void pop() {
        mDelegate.pop();
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    public ISupportFragment getActiveFragment() {
        return SupportHelper.getActiveFragment(getSupportFragmentManager());
    }

    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // mContext is set first, and the delegate receives the saved state before the base class
        // onCreate runs, so both are ready during the superclass setup.
        mContext = this;
        mDelegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Here the base class runs before the delegate. onDestroy reverses this, tearing down the
        // delegate before the activity.
        super.onPostCreate(savedInstanceState);
        mDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mDelegate.onDestroy();
        super.onDestroy();
    }

    public void showLoading() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    public void hideLoading() {
        // Hiding the loading view means switching the holder to its success state, which also
        // creates the holder if it does not exist yet.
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
            // The holder is built once, around this activity. Later calls reuse it, so changing
            // the state never wraps the content a second time.
            mHolder = Gloading.getDefault().wrap(this).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    public void killMyself() {
        finish();
    }

    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here with the Preconditions exception and never reaches ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
