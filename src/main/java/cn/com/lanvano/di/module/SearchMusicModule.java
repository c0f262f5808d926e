/*
 * Makes Dagger supply a SearchMusicModel wherever a SearchMusicContract.Model is injected.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.SearchMusicContract;
import cn.com.lanvano.mvp.model.SearchMusicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchMusicModule {

    @Binds
    abstract SearchMusicContract.Model bindSearchMusicModel(SearchMusicModel model);

}
