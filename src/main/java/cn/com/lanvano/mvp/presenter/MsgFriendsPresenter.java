/*
 * Drives the messages friends fragment. loadFocusList and loadFansList fetch member lists and both
 * deliver them to the same onLoadMemberSuc callback. checkRoomHasPass fetches room info and hands
 * its first record to the view. validRoom sends a room id with a password and, when a token comes
 * back, opens RoomActivity. Injected fields are set after construction and cleared in onDestroy,
 * and every request passes mErrorHandler to its ExSubscriber.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.MsgFriendsContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MsgFriendsPresenter extends BasePresenter<MsgFriendsContract.Model, MsgFriendsContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public MsgFriendsPresenter(MsgFriendsContract.Model model, MsgFriendsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are cleared; later calls would
        // pass a null error handler to ExSubscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadFocusList() {
        // The request runs on io, while doOnSubscribe and the results run on the main thread. The
        // refresh indicator shown on subscribe is hidden by doFinally whatever the outcome, and
        // the lifecycle binding ends the stream with the view.
        mModel.focusList(new FocusListRequest(null))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showRefreshing())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideRefreshing())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ExSubscriber<MemberListResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<MemberListResponse> httpResponse) {
                        // Shares onLoadMemberSuc with loadFansList, so the view cannot tell from
                        // the callback which list arrived.
                        mRootView.onLoadMemberSuc(httpResponse.getData());
                    }
                });
    }


    public void checkRoomHasPass(int id) {
        // Uses the loading variant of the scheduler helper, unlike the list loads that show the
        // refresh indicator.
        mModel.roomInfo(new RoomInfoRequest(id))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<RoomInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RoomInfo> httpResponse) {
                        // getData() is a list here. Null or empty data shows a failure message and
                        // the view gets no room; otherwise only element 0 is used, so a list of
                        // two rooms passes just the first.
                        if (httpResponse.getData() == null || httpResponse.getData().size() <= 0) {
                            mRootView.showMessage("跳转失败");
                            return;
                        }

                        mRootView.setRoomInfoPreCheckResult(httpResponse.getData().get(0));
                    }
                });
    }

    public void loadFansList() {
        mModel.fansList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showRefreshing())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideRefreshing())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ExSubscriber<MemberListResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<MemberListResponse> httpResponse) {
                        mRootView.onLoadMemberSuc(httpResponse.getData());
                    }
                });
    }

    public void validRoom(RoomInfo roomInfo, String pwd) {
        mModel.validRoom(new ValidRoomRequest(roomInfo.getId(), pwd))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<String>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<String> httpResponse) {
                        // The response list holds the token at index 0 and an optional type at
                        // index 1; null or empty data is taken as a wrong password.
                        if (httpResponse.getData() != null && httpResponse.getData().size() > 0) {
                            String yuyinToken = httpResponse.getData().get(0);
                            int yuyinType = 1;
                            // The type defaults to 1 and is replaced only by a non-empty second
                            // entry: ["t", "2"] gives type 2, while ["t"] or ["t", ""] keeps 1. A
                            // non-numeric entry makes Integer.valueOf throw NumberFormatException.
                            if (httpResponse.getData().size() > 1 && !TextUtils.isEmpty(httpResponse.getData().get(1))) {
                                yuyinType = Integer.valueOf(httpResponse.getData().get(1));
                            }
                            // A list whose first entry is empty, such as ["", "2"], counts as a
                            // server error rather than a wrong password.
                            if (!TextUtils.isEmpty(yuyinToken)) {
                                Timber.tag("MessageListPresenter").d("enter room 138");
                                RoomActivity.start(mRootView.getFragmentActivity(), roomInfo, yuyinType, yuyinToken);
                            } else {
                                Timber.e("yuyinToken = %s,yuyinType = %s", TextUtils.isEmpty(yuyinToken) ? "null" : yuyinToken, yuyinType);
                                mRootView.showMessage("服务器异常，请稍后再试");
                            }
                        } else {
                            mRootView.showMessage("房间密码错误，无法进入房间！");
                        }
                    }
                });
    }
}
