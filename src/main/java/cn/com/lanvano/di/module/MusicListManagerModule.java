/*
 * Maps a MusicListManagerModel to the MusicListManagerContract.Model type that its callers depend
 * on, via one abstract method.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.MusicListManagerContract;
import cn.com.lanvano.mvp.model.MusicListManagerModel;

public abstract class MusicListManagerModule {
    abstract MusicListManagerContract.Model bindMusicListManagerModel(MusicListManagerModel model);
}
