// Stand-in for MVPArms' BaseActivity_MembersInjector: hands the presenter a screen's component made to the activity.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
