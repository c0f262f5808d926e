/*
 * Gives IncomeRecordActivity its presenter. create wraps a Provider, and each injectMembers call
 * takes an IncomeRecordPresenter from that provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.IncomeRecordPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeRecordActivity_MembersInjector implements MembersInjector<IncomeRecordActivity> {
    private final Provider<IncomeRecordPresenter> mPresenterProvider;

    public IncomeRecordActivity_MembersInjector(Provider<IncomeRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<IncomeRecordActivity> create(Provider<IncomeRecordPresenter> mPresenterProvider) {
        return new IncomeRecordActivity_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(IncomeRecordActivity instance) {
        // get() runs on every injection; whether it returns a shared instance depends on the
        // provider behind it.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
