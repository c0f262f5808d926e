// Stand-in for MVPArms' BaseActivity: content view from initView, ButterKnife, the screen's component, EventBus and the presenter's end.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements Lifecycleable<ActivityEvent> {
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;
    protected P mPresenter;

    public abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * @return the layout to show, or 0 when the subclass sets its content itself
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public boolean useEventBus() {
        return true;
    }

    public boolean useFragment() {
        return true;
    }

    /**
     * A cache that lives as long as this activity.
     */
    public synchronized Cache<String, Object> provideCache() {
        // MVPArms builds this cache through the AppComponent's cache factory; this stub always
        // makes its own LruCache of 80 entries.
        if (mCache == null) {
            mCache = new LruCache<>(80);
        }
        return mCache;
    }

    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        // MVPArms wraps initView, setContentView and ButterKnife.bind in a try that prints and
        // swallows every exception but InflateException; here each one propagates out of onCreate.
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
