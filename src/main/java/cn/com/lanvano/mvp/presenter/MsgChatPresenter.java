/*
 * Presents the message-chat fragment's data: each public method starts a model request and reports
 * its result through a MsgChatContract.View callback. Every ExSubscriber is given mErrorHandler,
 * so failures go through it. The injected fields are set after construction and cleared in
 * onDestroy. loadFocusList chains into loadFocusMsgList, which leaves the HTTP pipeline and asks
 * the NIM SDK for recent contacts and their user info before calling the view.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.mvp.contract.MsgChatContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.social.response.FeelCommentNoticeResponse;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.trello.rxlifecycle2.android.FragmentEvent;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MsgChatPresenter extends BasePresenter<MsgChatContract.Model, MsgChatContract.View> {
    /**
     * Package-private so the members injector in this package can assign it; null until injection
     * and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public MsgChatPresenter(MsgChatContract.Model model, MsgChatContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped; a request method
        // called after this builds its ExSubscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void loadFamilyList(int id) {
        // Same request shape as loadMemberList but with a different model call and view callback:
        // familyListNormal feeds onFamilyListSuc, while familyList feeds showFamilyList.
        mModel.familyListNormal(new FamilyBaseRequest(id))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<FamilyMember>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FamilyMember> httpResponse) {
                        mRootView.onFamilyListSuc(httpResponse.getData());
                    }
                });
    }

    public void loadMemberList(int id) {
        mModel.familyList(new FamilyBaseRequest(id))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<FamilyMember>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FamilyMember> httpResponse) {
                        mRootView.showFamilyList(httpResponse.getData());
                    }
                });
    }

    public void loadFocusList() {
        // The io subscribeOn sits nearest the source, so it decides where the request runs. The
        // later main-thread subscribeOn decides where doOnSubscribe shows the refresh indicator,
        // and doFinally hides it after success, error or disposal.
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
                        // Success does not update the view directly; the member list is carried
                        // into the recent-contact lookup so both reach the view together.
                        loadFocusMsgList(httpResponse.getData());
                    }
                });
    }

    public void loadFocusMsgList(List<MemberListResponse> data) {
        P2PChatManager.getRecentContact(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // A non-200 code, a null list or a released view ends the lookup with only a log
                // line, and the view gets no callback in that case.
                if (code != 200 || recents == null || mRootView == null) {
                    Timber.e("getRecentContact->code=%d", code);
                    return;
                }

                List<String> accounts = new ArrayList<>();
                for (RecentContact recent : recents) {
                    accounts.add(recent.getContactId());
                }
                // With no recent contacts there is nothing to look up, so the view is called at
                // once with the member list and the empty contact list.
                if (accounts.isEmpty()) {
                    mRootView.onLoadFocusMsgListSuc(data, recents);
                } else {
                    // These callbacks run later, so each one rechecks mRootView before touching
                    // the view.
                    P2PChatManager.getUserInfo(accounts, new RequestCallback<List<NimUserInfo>>() {
                        @Override
                        public void onSuccess(List<NimUserInfo> param) {
                            if (mRootView != null) {
                                mRootView.onLoadFocusMsgListSuc(data, recents);
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            if (mRootView != null) {
                                // Failure and exception both reset the recent-contact display with
                                // null and 0 instead of reporting the member list.
                                mRootView.setRecentContacts(null, 0);
                            }
                        }

                        @Override
                        public void onException(Throwable exception) {
                            if (mRootView != null) {
                                mRootView.setRecentContacts(null, 0);
                            }
                        }
                    });
                }
            }
        });
    }

    public void feelCommentNotice() {
        mModel.feelCommentNotice()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<FeelCommentNoticeResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FeelCommentNoticeResponse> httpResponse) {
                        mRootView.onFeelCommentNoticeSuc(httpResponse.getData());
                    }
                });
    }

    /**
     * FragmentEvent.DESTROY is passed to the scheduler helper, unlike the other calls here that
     * give only the view. Success needs no view update, and failures still reach the
     * ExSubscriber's error handler.
     */
    public void feelReadNotice() {
        mModel.feelReadNotice()
                .compose(RxUtils.applySchedulers(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> httpResponse) {

                    }
                });
    }
}
