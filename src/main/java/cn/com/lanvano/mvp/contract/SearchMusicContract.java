/*
 * Lists local music. Unlike the other contracts here, the Model returns a bare Observable of a
 * Music list with no HttpResponse wrapper.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.bean.music.Music;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchMusicContract {
    interface View extends IView {
        void onLocalMusicListSuc(List<Music> musics);
    }

    interface Model extends IModel {
        Observable<List<Music>> localMusicList();
    }
}
