/*
 * Injects RoomMemberListActivity's presenter. injectMembers asks the provider for a
 * RoomMemberListPresenter and passes it, with the activity, to the base activity's presenter
 * setter. create only wraps the constructor.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.RoomMemberListPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomMemberListActivity_MembersInjector implements MembersInjector<RoomMemberListActivity> {
  private final Provider<RoomMemberListPresenter> mPresenterProvider;

  public RoomMemberListActivity_MembersInjector(
      Provider<RoomMemberListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoomMemberListActivity> create(
      Provider<RoomMemberListPresenter> mPresenterProvider) {
    return new RoomMemberListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomMemberListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
