/*
 * Presenter for the level screen. It fetches the user's level progress and the full level table
 * through the model and hands each to the view. Both requests subscribe with an ExSubscriber on
 * mErrorHandler. The progress request composes applySchedulersWithLoading, while the table request
 * composes the plain applySchedulers.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.MyLevelContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.level.response.LevelConfig;
import cn.com.lanvano.mvp.model.bean.level.response.LevelProgress;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyLevelPresenter extends BasePresenter<MyLevelContract.Model, MyLevelContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyLevelPresenter(MyLevelContract.Model model, MyLevelContract.View rootView) {
        // The injected fields are not yet set during the constructor; the factory assigns them
        // afterwards.
        super(model, rootView);
    }

    public void myLevel() {
        mModel.myLevel()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<LevelProgress>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<LevelProgress> response) {
                        // Only the first entry is used. With null or empty data, setLevelProgress
                        // is never called and the view is left as it was.
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.setLevelProgress(response.getData().get(0));
                        }
                    }
                });
    }

    /**
     * The whole table of levels, which the level dialog lists.
     */
    public void levelConfig() {
        mModel.levelConfig()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<LevelConfig>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<LevelConfig> response) {
                        // There is no null check here, so the view receives getData() unchanged,
                        // possibly null, while myLevel guards against that.
                        mRootView.getLevelConfSuc(response.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the error handler is null, so requests must be started only before onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
