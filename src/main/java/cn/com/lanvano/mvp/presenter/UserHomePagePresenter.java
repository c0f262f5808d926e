/*
 * Backs a user page. It loads a user's index data, one entry of a feel list, a goods list, the
 * user's gifts and wealth info, sends gifts, follows or unfollows a user, and checks a room before
 * opening it. Each method builds a request and calls one model method. It then passes the
 * observable through RxUtils.applySchedulers or applySchedulersWithLoading with mRootView and
 * subscribes an ExSubscriber tied to mErrorHandler, so errors go to that handler and only
 * onSuccess is written here. Results are forwarded to view callbacks, mostly as the first element
 * of the response list. The framework fields are injected after construction and cleared in
 * onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.UserHomePageContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.order.request.SendPresentRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.social.request.FeelListRequest;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusRequest;
import cn.com.lanvano.mvp.model.bean.user.request.UserIndexRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserHomePagePresenter extends BasePresenter<UserHomePageContract.Model, UserHomePageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    Cache<String, Object> appChache;

    @Inject
    public UserHomePagePresenter(UserHomePageContract.Model model, UserHomePageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * When isCurrent is true, the first item is also written into UserCache in three parts before
     * the view sees it, so cache readers are already updated when showUserHomePage runs.
     */
    public void getUserHome(String uid, boolean isCurrent) {
        mModel.getUserIndex(new UserIndexRequest(uid)).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<UserHomePageData>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<UserHomePageData> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            if (isCurrent) {
                                UserCache.setUserHomePage(response.getData().get(0));
                                UserCache.setUserInfoFromIndex(response.getData().get(0).userInfo);
                                UserCache.setDriverAndHeadwear(response.getData().get(0));

                            }
                                // The view is updated for any uid. Only the cache writes depend on
                                // isCurrent.
                                mRootView.showUserHomePage(response.getData().get(0));
                        }
                    }
                });
    }

    public void feelList(String uid){
        FeelListRequest request = new FeelListRequest();
        // Type 3, page 1 and size 1 mean at most one entry is requested.
        request.setType(3);
        request.setPage(1);
        request.setSize(1);
        request.setUserId(uid);
        mModel.feelList(request).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<FeelDetailResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FeelDetailResponse> response) {
                        // The list is passed on unchecked, so the view callback must cope with
                        // null or an empty list.
                        mRootView.onFeelListSuc(response.getData());
                    }
                });
    }

    public void findGoods() {
        mModel.findGoods(new FindGoodsRequest(1))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Goods>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Goods> response) {
                        mRootView.onPresentListSuc(response.getData());
                    }
                });
    }

    public void findUserGifts(){
        // This follows the same flow as findGoods but without a request object. The whole list,
        // possibly null, goes to onUserGiftListSuc.
        mModel.findUserGifts().compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Goods>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Goods> response) {
                        mRootView.onUserGiftListSuc(response.getData());
                    }
                });
    }
    public void getUserWealthInfo() {
        mModel.findUserWealth().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<UserWealthInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<UserWealthInfo> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            mRootView.onUserWealthInfoSuc(response.getData().get(0));
                        }
                    }
                });
    }

    /**
     * 送礼
     */
    public void sendPresentToSer(SendPresentRequest req, int type) {
        Observable<HttpResponse<Object>> observable;
        // Only type 1 goes through sendPresent. Every other value, including 0 or negatives, sends
        // the same request through userGiveGift.
        if (type == 1) {
            observable = mModel.sendPresent(req);
        } else {
            observable = mModel.userGiveGift(req);
        }
        observable.compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<Object>(mErrorHandler) {

            @Override
            protected void onSuccess(HttpResponse<Object> response) {
                Timber.tag("sendPresentToSer").d("onSuccess");
                // The response body is ignored, and any successful response counts as a sent gift.
                mRootView.showMessage("赠送成功");
            }
        });
    }

    /**
     * 校验房间是否可以进入
     *
     * @param roomInfo room info
     */
    public void validRoom(RoomInfo roomInfo, String pswd) {
        // roomInfo.getId() runs before any request is made, so a null roomInfo throws here instead
        // of reaching the error handler.
        mModel.validRoom(new ValidRoomRequest(roomInfo.getId(), pswd)).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<String>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<String> response) {
                        // Guards against the view reference being null by the time the response
                        // arrives.
                        if (mRootView == null) {
                            return;
                        }
                        // Item 0 is yuyinToken and optional item 1 is yuyinType. For ["abc", "2"]
                        // the room opens with type 2, while ["abc"] or ["abc", ""] keep the
                        // default 1. A non-numeric item 1 makes Integer.valueOf throw
                        // NumberFormatException.
                        if (null != response.getData() && response.getData().size() > 0) {
                            String yuyinToken = response.getData().get(0);
                            int yuyinType = 1;
                            if (response.getData().size() > 1 && !TextUtils.isEmpty(response.getData().get(1))) {
                                yuyinType = Integer.valueOf(response.getData().get(1));
                            }
                            // A non-empty list with an empty token is logged and reported as a
                            // server error instead of opening the room.
                            if (!TextUtils.isEmpty(yuyinToken)) {
                                RoomActivity.start(mRootView.getActivity(), roomInfo, yuyinType, yuyinToken);
                            } else {
                                Timber.e("yuyinToken = %s,yuyinType = %s", TextUtils.isEmpty(yuyinToken) ? "null" : yuyinToken, yuyinType);
                                mRootView.showMessage("服务器异常，请稍后再试");
                            }
                        } else {
                            // A null or empty data list is read as a rejected password.
                            mRootView.showMessage("房间密码错误，无法进入房间！");
                        }
                    }
                });
    }

    /**
     * 检查房间密码
     */
    public void checkRoomHasPass(int roomId) {
        mModel.roomInfo(new RoomInfoRequest(roomId)).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<RoomInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RoomInfo> response) {
                        // Any non-empty result hands the first RoomInfo to the view. An empty one
                        // shows a failure message, so this path never passes a null room.
                        if (response.getData() != null && response.getData().size() > 0) {
                            mRootView.setRoomInfoPreCheckResult(response.getData().get(0));
                        } else {
                            mRootView.showMessage("跳转失败");
                        }
                    }
                });
    }


    /**
     * 获取关注状态
     */
    public void getFocusStatue(String focusUserId) {
        mModel.focusList(new FocusListRequest(focusUserId)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<MemberListResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<MemberListResponse> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            // The list is scanned for an entry whose focusUserId equals the
                            // argument, and the first match reports true and returns. No match, an
                            // empty list or null data all report false. For example, ids ["7",
                            // "9"] checked against "9" give true, and against "8" give false.
                            for (MemberListResponse temp : response.getData()) {
                                if (TextUtils.equals(temp.focusUserId, focusUserId)) {
                                    mRootView.onFocusStateSuc(true);
                                    return;
                                }
                            }
                        }
                        mRootView.onFocusStateSuc(false);
                    }
                });
    }

    /**
     * 处理关注
     */
    public void dealFocus(String focusUserId, boolean isFocus) {
        // A null or empty id returns at once, with no request and no view callback.
        if (TextUtils.isEmpty(focusUserId)) {
            return;
        }
        Observable<HttpResponse<Integer>> observable;
        // isFocus is the current state: true cancels and false adds. On success the view gets the
        // new state, so isFocus=true leads to cancelFocus and then onDealFocusSuc(false).
        if (isFocus) {
            observable = mModel.cancelFocus(new FocusRequest(focusUserId));
        } else {
            observable = mModel.addFocus(new FocusRequest(focusUserId));
        }
        observable.compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<Integer>(mErrorHandler) {
            @Override
            protected void onSuccess(HttpResponse<Integer> response) {
                // A success with null or empty data leaves the view's follow state untouched.
                if (response.getData() != null && response.getData().size() > 0) {
                    mRootView.onDealFocusSuc(!isFocus);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy(), so no method here should start a request
        // afterwards, because each new ExSubscriber would receive a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
