/*
 * Dagger member injector for PhotoWallActivity. On each injectMembers call it fetches a presenter
 * from its provider and stores it through the base activity's injector.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.PhotoWallPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoWallActivity_MembersInjector implements MembersInjector<PhotoWallActivity> {
  private final Provider<PhotoWallPresenter> mPresenterProvider;

  public PhotoWallActivity_MembersInjector(Provider<PhotoWallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that stands in for the constructor; like the constructor, it just keeps the
   * provider.
   */
  public static MembersInjector<PhotoWallActivity> create(
      Provider<PhotoWallPresenter> mPresenterProvider) {
    return new PhotoWallActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoWallActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
