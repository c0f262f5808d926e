/*
 * Sets MusicListManagerActivity's presenter from a provider through the base activity's injector,
 * asking the provider for a value on each injectMembers call.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.MusicListManagerPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicListManagerActivity_MembersInjector implements MembersInjector<MusicListManagerActivity> {
  private final Provider<MusicListManagerPresenter> mPresenterProvider;

  public MusicListManagerActivity_MembersInjector(Provider<MusicListManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MusicListManagerActivity> create(Provider<MusicListManagerPresenter> mPresenterProvider) {
    return new MusicListManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MusicListManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
