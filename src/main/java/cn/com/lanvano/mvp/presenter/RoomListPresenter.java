/*
 * Drives a room list screen: it loads rooms for a category, fetches a room's details for a
 * pre-entry check, and validates a room password, then opens RoomActivity with the token and type
 * the server returns. Each request comes from the injected model and is composed with
 * RxUtils.applySchedulersWithLoading around the view. It is consumed by an ExSubscriber built on
 * the injected error handler, whose onSuccess reports back to the view.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.UserManage;
import cn.com.lanvano.mvp.contract.RoomListContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomListRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.room.response.RoomListItemInfo;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@FragmentScope
public class RoomListPresenter extends BasePresenter<RoomListContract.Model, RoomListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    Cache<String, Object> appCache;

    @Inject
    public RoomListPresenter(RoomListContract.Model model, RoomListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Without a login it posts the login-invalid event on EventBus, closes the view and sends no
     * request. Category 0 selects the hot-room call with a PageRequest, and any other id selects
     * the per-category call with that id; both pass 0 and 1000 as their first two arguments.
     */
    public void getRoomList(int categoryId) {
        if (!UserManage.isLogin()) {
            EventBus.getDefault().post("tag_login_invalid", "tag_login_invalid");
            mRootView.killMyself();
            return;
        }
        Observable<HttpResponse<RoomListItemInfo>> observable;
        if (categoryId == 0) {
            observable = mModel.hotRoomList(new PageRequest(0, 1000));
        } else {
            observable = mModel.roomList(new RoomListRequest(0, 1000, categoryId));
        }
        // Only this request adds subscribeOn(Schedulers.io()) before the shared transformer; the
        // other two rely on the transformer alone.
        observable
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<RoomListItemInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RoomListItemInfo> roomListItemInfo) {
                        mRootView.setRoomList(roomListItemInfo.getData());
                    }
                });
    }

    /**
     * roomInfo is final because the anonymous subscriber reads it later to open the room.
     */
    public void validRoom(final RoomInfo roomInfo, String password) {
        mModel.validRoom(new ValidRoomRequest(roomInfo.getId(), password)).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<String>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<String> httpResponse) {
                        // Server data is a list of strings: entry 0 is the token and the optional
                        // entry 1 is the type. For example, ["abc", "2"] opens the room with type
                        // 2, ["abc"] or ["abc", ""] open it with the default 1, and null or an
                        // empty list show the password message.
                        if (httpResponse.getData() == null || httpResponse.getData().size() <= 0) {
                            mRootView.showMessage("房间密码错误，无法进入房间！");
                            return;
                        }
                        String yuyinToken = httpResponse.getData().get(0);
                        int yuyinType = 1;
                        // The type is parsed before the token is checked, so a non-numeric second
                        // entry makes Integer.valueOf throw NumberFormatException even when the
                        // token is empty.
                        if (httpResponse.getData().size() > 1 && !TextUtils.isEmpty(httpResponse.getData().get(1)))
                            yuyinType = Integer.valueOf(httpResponse.getData().get(1));
                        // An empty token, as in ["", "2"], is logged and shown with a separate
                        // message instead of opening the room.
                        if (TextUtils.isEmpty(yuyinToken)) {
                            Timber.e("yuyinToken = %s,yuyinType = %s", TextUtils.isEmpty(yuyinToken) ? "null" : yuyinToken, yuyinType);
                            mRootView.showMessage("服务器异常，请稍后再试");
                            return;
                        }
                        Timber.tag("RoomListPresenter").d("enter room 138");
                        RoomActivity.start(mRootView.getFragmentActivity(), roomInfo, yuyinType, yuyinToken);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Only a non-empty result reaches the view, and only its first RoomInfo; an empty or null list
     * produces no callback at all.
     */
    public void checkRoomHasPass(int roomId) {
        mModel.roomInfo(new RoomInfoRequest(roomId)).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<RoomInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RoomInfo> httpResponse) {
                        if (httpResponse.getData() != null && httpResponse.getData().size() > 0) {
                            mRootView.setRoomInfoPreCheckResult(httpResponse.getData().get(0));
                        }
                    }
                });
    }
}
