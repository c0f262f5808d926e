/*
 * Lists local music on the search-music screen. When the lifecycle owner reaches ON_CREATE,
 * onCreate asks the model for the device's songs and passes the emitted list to the view. Errors
 * are routed to the injected RxErrorHandler, and onDestroy releases the injected fields.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.SearchMusicContract;
import cn.com.lanvano.mvp.model.bean.music.Music;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SearchMusicPresenter extends BasePresenter<SearchMusicContract.Model, SearchMusicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SearchMusicPresenter(SearchMusicContract.Model model, SearchMusicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The screen lists the device's mp3 files as soon as it opens. The media query runs on an io
     * thread; the model's stream emits once and then completes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // take(1) caps delivery at one list, whatever the model's stream does after its first
        // value, so onLocalMusicListSuc runs at most once per ON_CREATE.
        mModel.localMusicList()
                .take(1)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Music>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Music> musics) {
                        mRootView.onLocalMusicListSuc(musics);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class finishes its own teardown before these fields are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
