/*
 * Presenter for the nearby-people list. It loads the list with refresh callbacks, fetches the room
 * a listed person is in, and validates entry to that room before starting RoomActivity. validRoom
 * takes a RoomInfo, such as the one checkRoomHasPass hands to the view through
 * setRoomInfoPreCheckResult, together with the password the view collects. Every request
 * subscribes with an ExSubscriber built on mErrorHandler. The two room requests compose
 * applySchedulersWithLoading, and the list request composes the plain applySchedulers.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.NearbyListContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.nearby.NearbyPeople;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class NearbyListPresenter extends BasePresenter<NearbyListContract.Model, NearbyListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Cache<String, Object> appCache;

    @Inject
    public NearbyListPresenter(NearbyListContract.Model model, NearbyListContract.View rootView) {
        // The injected fields, appCache included, are set by the factory after this constructor
        // returns.
        super(model, rootView);
    }

    /**
     * The refresh indicator shows while the request runs and hides on every outcome.
     */
    public void getNearbyList() {
        // This uses plain applySchedulers, and progress is shown through the view's refresh
        // callbacks chained below.
        mModel.nearby()
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnSubscribe(disposable -> mRootView.showRefreshing())
                .doFinally(() -> mRootView.hideRefreshing())
                .subscribe(new ExSubscriber<NearbyPeople>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<NearbyPeople> response) {
                        // There is no null check, so the view receives getData() unchanged, unlike
                        // the search and gift presenters, which substitute an empty list.
                        mRootView.onGetNearbyListSuc(response.getData());
                    }
                });
    }

    /**
     * The room the person is in; the view then asks for a password if the room has one.
     */
    public void checkRoomHasPass(int roomId) {
        mModel.roomInfo(new RoomInfoRequest(roomId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<RoomInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RoomInfo> response) {
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            // Only the first RoomInfo is used. With null or empty data the view
                            // gets no callback.
                            mRootView.setRoomInfoPreCheckResult(response.getData().get(0));
                        }
                    }
                });
    }

    /**
     * As RoomListPresenter.validRoom: the data holds the voice token and an optional voice type
     * (default 1). No data means a wrong password, an empty token a server fault.
     */
    public void validRoom(RoomInfo roomInfo, String password) {
        // roomInfo must be non-null, because its id is read to build the request and the same
        // object is later handed to RoomActivity.
        mModel.validRoom(new ValidRoomRequest(roomInfo.getId(), password))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<String>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<String> response) {
                        if (response.getData() == null || response.getData().isEmpty()) {
                            mRootView.showMessage("房间密码错误，无法进入房间！");
                            return;
                        }
                        String yuyinToken = response.getData().get(0);
                        int yuyinType = 1;
                        // The second entry replaces the default only when present and non-empty:
                        // ["t"] or ["t", ""] keeps 1, and ["t", "2"] gives 2. A non-numeric entry
                        // makes parseInt throw NumberFormatException inside onSuccess.
                        if (response.getData().size() > 1 && !TextUtils.isEmpty(response.getData().get(1))) {
                            yuyinType = Integer.parseInt(response.getData().get(1));
                        }
                        // An empty first entry ends the flow here, after the type has been read,
                        // and RoomActivity is not started.
                        if (TextUtils.isEmpty(yuyinToken)) {
                            mRootView.showMessage("服务器异常，请稍后再试");
                            return;
                        }
                        // The room opened is the RoomInfo passed in, not anything from this
                        // response, and the activity is started from the view's
                        // getFragmentActivity().
                        RoomActivity.start(mRootView.getFragmentActivity(), roomInfo, yuyinType, yuyinToken);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this mErrorHandler is null, so none of the request methods should be called once
        // onDestroy has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
