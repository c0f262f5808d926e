package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.RoomMemberListPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import d.b_2;

import e.a.a;

/**
 * Hands the activity its presenter. The provider's get() is called once per injectMembers call.
 */
public final class RoomMemberListActivity_MembersInjector implements b_2<RoomMemberListActivity> {
  private final a<RoomMemberListPresenter> mPresenterProvider;

  public RoomMemberListActivity_MembersInjector(
      a<RoomMemberListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<RoomMemberListActivity> create(
      a<RoomMemberListPresenter> mPresenterProvider) {
    return new RoomMemberListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomMemberListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
