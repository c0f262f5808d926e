/*
 * Injects the presenter into a BaseSupportFragment. Each injectMembers call asks the provider for
 * an instance and stores it through the BaseFragment injector, so the provider's scope decides
 * whether fragments share a presenter. The static create method builds an injector for a given
 * provider.
 */
package cn.com.lanvano.mvp.ui.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportFragment_MembersInjector <P extends IPresenter> implements MembersInjector<BaseSupportFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseSupportFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseSupportFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseSupportFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseSupportFragment<P> instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
