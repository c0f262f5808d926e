/*
 * Presents one family's detail screen and its actions, and starts room entry from it. Each public
 * method sends a single request through the shared mModel, subscribes with an ExSubscriber that is
 * given mErrorHandler, and hands the response to mRootView. Most methods use only the first
 * element of the response's data list and skip the view call when that list is null or empty.
 * Joining or quitting recreates the hosting activity. Room entry takes two calls: checkRoomHasPass
 * gives the view a RoomInfo, and validRoom then uses that RoomInfo with a password to open
 * RoomActivity.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.FamilyDetailContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyKickOutRequest;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyCount;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyLeaderInfo;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.model.bean.family.response.IsFamilyMemberData;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FamilyDetailPresenter extends BasePresenter<FamilyDetailContract.Model, FamilyDetailContract.View> {
    /**
     * These four fields and appCache are package-private so the injector in this package can
     * assign them after the constructor runs. They stay null until injection, which matters
     * because every request passes mErrorHandler to its subscriber.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    Cache<String, Object> appCache;

    /**
     * Only the model and view come in here; the remaining fields are set afterwards by
     * FamilyDetailPresenter_MembersInjector.
     */
    public FamilyDetailPresenter(FamilyDetailContract.Model model, FamilyDetailContract.View rootView) {
        super(model, rootView);
    }

    public void loadFamilyParentInfo(int familyId) {
        // Only the first element of the returned data list is shown; a null or empty list leaves
        // the view unchanged.
        mModel.familyLeaderInfo(new FamilyBaseRequest(familyId))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<FamilyLeaderInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FamilyLeaderInfo> response) {
                        if (response.getData() != null && response.getData().size() > 0)
                            mRootView.showFamilyLeaderInfo(response.getData().get(0));
                    }
                });
    }

    public void loadMemberList(int familyId) {
        // The first subscribeOn sits closest to the source, so the request runs on the io
        // scheduler. The later subscribeOn(mainThread) governs doOnSubscribe, so showRefreshing
        // runs on the main thread. doFinally then calls hideRefreshing after success, error or
        // disposal, so the spinner is cleared in every case.
        mModel.familyListNormal(new FamilyBaseRequest(familyId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showRefreshing())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideRefreshing)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ExSubscriber<FamilyMember>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FamilyMember> response) {
                        // The whole data list goes to the view unchecked, so the view must cope
                        // with a null or empty list.
                        mRootView.showFamilyList(response.getData());
                    }
                });
    }

    public void getFamilyCount(int familyId) {
        mModel.familyPersonCount(new FamilyBaseRequest(familyId))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<FamilyCount>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FamilyCount> response) {
                        // Guards against a null or empty list before reading index 0.
                        if (response.getData() != null && response.getData().size() > 0)
                            mRootView.setFamilyCount(response.getData().get(0));
                    }
                });
    }

    public void checkIsFamilyMember(int familyId) {
        mModel.isFamilyMem(new FamilyBaseRequest(familyId))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<IsFamilyMemberData>(mErrorHandler) {

                    @Override
                    protected void onSuccess(HttpResponse<IsFamilyMemberData> response) {
                        // Unlike the other lookups, an empty or null result is still reported, as
                        // null, so the view can treat the user as a non-member.
                        if (response.getData() != null && response.getData().size() > 0) {
                            mRootView.setIsFamilyMember(response.getData().get(0));
                        } else
                            mRootView.setIsFamilyMember(null);
                    }
                });
    }

    public void askIn(int familyId) {
        mModel.familyJoin(new FamilyBaseRequest(familyId))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // Recreating the activity reloads every section of the screen, so each
                        // value shown reflects the new membership.
                        mRootView.getActivity().recreate();
                    }
                });
    }

    public void askOut(int familyId) {
        mModel.familyQuit(new FamilyKickOutRequest(familyId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // Same reload as askIn, after leaving the family.
                        mRootView.getActivity().recreate();
                    }
                });
    }

    public void checkMemberManagerRight(int familyId) {
        mModel.familyIsOperation(new FamilyBaseRequest(familyId))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Boolean> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            // Only the first Boolean in the list is used; if no element arrives,
                            // the view keeps its previous right.
                            mRootView.setFamilyMemberManagerRight(response.getData().get(0));
                        }
                    }
                });
    }

    public void checkRoomHasPass(int roomId) {
        mModel.roomInfo(new RoomInfoRequest(roomId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<RoomInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RoomInfo> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            // The RoomInfo handed to the view here is the one validRoom later
                            // needs; with no data the view receives nothing, and room entry cannot
                            // continue.
                            mRootView.setRoomInfoPreCheckResult(response.getData().get(0));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after the base teardown, so any callback that arrives later
        // must not rely on them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void validRoom(RoomInfo roomInfo, String pass) {
        // The data list holds the token at index 0 and an optional type at index 1. For example,
        // ["t1","2"] opens the room with type 2, ["t1"] or ["t1",""] falls back to type 1, and
        // ["", "2"] logs and shows a message instead. A null or empty list shows the
        // wrong-password message.
        mModel.validRoom(new ValidRoomRequest(roomInfo.getId(), pass))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<String>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<String> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            String yuyinToken = response.getData().get(0);
                            int yuyinType = 1;
                            // The second element is parsed only when it is present and non-empty;
                            // otherwise the default of 1 stays.
                            if (response.getData().size() > 1 && !TextUtils.isEmpty(response.getData().get(1))) {
                                yuyinType = Integer.valueOf(response.getData().get(1));
                            }
                            if (!TextUtils.isEmpty(yuyinToken)) {
                                Timber.tag("FamilyDetailPresenter").d("enter room 174");
                                RoomActivity.start(mRootView.getActivity(), roomInfo, yuyinType, yuyinToken);
                            } else {
                                // Reached only with an empty token. The log records the type that
                                // was worked out anyway.
                                Timber.e("yuyinToken = %s,yuyinType = %s", TextUtils.isEmpty(yuyinToken) ? "null" : yuyinToken, yuyinType);
                                mRootView.showMessage("服务器异常，请稍后再试");
                            }
                        } else
                            mRootView.showMessage("房间密码错误，无法进入房间！");
                    }

                });
    }
}
