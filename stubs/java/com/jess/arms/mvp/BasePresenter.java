// Stand-in for MVPArms' BasePresenter: holds the model and the view, observes the view's lifecycle, collects the presenter's subscriptions and registers it with the EventBus.
package com.jess.arms.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    protected CompositeDisposable mCompositeDisposable;
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        Preconditions.checkNotNull(model);
        Preconditions.checkNotNull(rootView);
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    /**
     * Observes the view's lifecycle, so a subclass's @OnLifecycleEvent methods run with it.
     */
    @Override
    public void onStart() {
        if (mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) mRootView).getLifecycle().addObserver(this);
        }
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
    }

    /**
     * Unregisters from the EventBus, disposes every subscription added and releases the model and the view.
     */
    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }

    public boolean useEventBus() {
        return true;
    }

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
