/*
 * Activity-scoped presenter for a room member list. As shown, it only holds its model, its view
 * and four injected dependencies, and it releases those dependencies in onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomMemberListContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RoomMemberListPresenter extends BasePresenter<RoomMemberListContract.Model, RoomMemberListContract.View> {
    /**
     * These four fields are package-visible so RoomMemberListPresenter_MembersInjector can assign
     * them after construction.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public RoomMemberListPresenter(RoomMemberListContract.Model model, RoomMemberListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base class cleanup has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
