/*
 * Supplies the presenter to a BaseSupportActivity. Each injectMembers call takes one instance from
 * the provider and stores it through the BaseActivity injector's presenter setter. The static
 * create method builds the same injector for a given provider.
 */
package cn.com.lanvano.mvp.ui.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseSupportActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseSupportActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseSupportActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseSupportActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseSupportActivity<P> instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
