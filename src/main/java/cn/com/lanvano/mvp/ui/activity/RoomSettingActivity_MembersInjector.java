/*
 * Injects RoomSettingActivity's presenter. injectMembers asks the provider for a
 * RoomSettingPresenter and passes it, with the activity, to the base activity's presenter setter.
 * create only wraps the constructor.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.RoomSettingPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomSettingActivity_MembersInjector implements MembersInjector<RoomSettingActivity> {
  private final Provider<RoomSettingPresenter> mPresenterProvider;

  public RoomSettingActivity_MembersInjector(Provider<RoomSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoomSettingActivity> create(
      Provider<RoomSettingPresenter> mPresenterProvider) {
    return new RoomSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
