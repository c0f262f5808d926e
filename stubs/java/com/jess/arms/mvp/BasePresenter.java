// Stand-in for MVPArms' BasePresenter: holds the model and the view, collects the presenter's subscriptions and registers it with the EventBus.
package com.jess.arms.mvp;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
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

    @Override
    public void onStart() {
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
