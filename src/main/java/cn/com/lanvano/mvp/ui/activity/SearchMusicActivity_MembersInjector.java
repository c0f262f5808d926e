/*
 * Supplies SearchMusicActivity with its presenter: injectMembers asks the provider for a
 * SearchMusicPresenter and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets
 * mPresenter. create only wraps the constructor.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.SearchMusicPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMusicActivity_MembersInjector implements MembersInjector<SearchMusicActivity> {
  private final Provider<SearchMusicPresenter> mPresenterProvider;

  public SearchMusicActivity_MembersInjector(Provider<SearchMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchMusicActivity> create(
      Provider<SearchMusicPresenter> mPresenterProvider) {
    return new SearchMusicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchMusicActivity instance) {
    // Each call asks the provider again, so injecting twice may replace the presenter the activity
    // already holds.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
