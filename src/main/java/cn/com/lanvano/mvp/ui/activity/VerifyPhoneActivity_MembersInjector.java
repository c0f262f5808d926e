/*
 * Supplies a VerifyPhoneActivity with its presenter: each injectMembers call takes one presenter
 * from the provider and hands it to the base activity's presenter injection.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.VerifyPhonePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {
    private final Provider<VerifyPhonePresenter> mPresenterProvider;

    public VerifyPhoneActivity_MembersInjector(Provider<VerifyPhonePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VerifyPhoneActivity> create(Provider<VerifyPhonePresenter> mPresenterProvider) {
        return new VerifyPhoneActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VerifyPhoneActivity instance) {
        // Asks the provider once per injection, so whether activities share a presenter depends on
        // how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
