package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.RoomSettingPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import d.b_2;

import e.a.a;

/**
 * Hands the settings activity its presenter. The provider's get() is called once each time members
 * are injected.
 */
public final class RoomSettingActivity_MembersInjector implements b_2<RoomSettingActivity> {
  private final a<RoomSettingPresenter> mPresenterProvider;

  public RoomSettingActivity_MembersInjector(a<RoomSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<RoomSettingActivity> create(
      a<RoomSettingPresenter> mPresenterProvider) {
    return new RoomSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
