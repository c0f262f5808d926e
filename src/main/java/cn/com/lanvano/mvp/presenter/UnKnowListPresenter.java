/*
 * Loads the list of strangers who wrote to the user, in two steps. The server's follow list comes
 * from the model first. Then the chat SDK's recent conversations are read, and their partners'
 * profiles are fetched before the follow list and the conversations reach the view together
 * through setRecnetList. Callbacks check mRootView for null because the view can be detached by
 * the time the SDK answers.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.mvp.contract.UnKnowListContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * Strangers who wrote to the user: the recent conversations whose partner the user does not
 * follow. The screen leaves out the followed ones.
 */
@ActivityScope
public class UnKnowListPresenter extends BasePresenter<UnKnowListContract.Model, UnKnowListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UnKnowListPresenter(UnKnowListContract.Model model, UnKnowListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The follow list first, then the recent conversations, as MsgChatPresenter reads them.
     */
    public void focusList() {
        // FocusListRequest is built with null. On failure the error handler takes over and the
        // recent conversations are never read, so the view gets no list from this call.
        mModel.focusList(new FocusListRequest(null))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<MemberListResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<MemberListResponse> response) {
                        loadRecentContacts(response.getData());
                    }
                });
    }

    /**
     * The partners' names and avatars are fetched into the chat SDK's cache before the rows
     * show, since the rows read them from there; the rows show either way.
     */
    private void loadRecentContacts(List<MemberListResponse> focusList) {
        P2PChatManager.getRecentContact(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // A non-200 code, a null list or a detached view ends here with a log line and no
                // view update, so the screen keeps whatever it showed before.
                if (code != 200 || recents == null || mRootView == null) {
                    Timber.e("getRecentContact->code=%d", code);
                    return;
                }
                // One account per conversation, in SDK order, so that all profiles are fetched in
                // a single call.
                List<String> accounts = new ArrayList<>();
                for (RecentContact recent : recents) {
                    accounts.add(recent.getContactId());
                }
                // With no conversations there is nothing to fetch, but the view still receives the
                // follow list along with the empty recent list.
                if (accounts.isEmpty()) {
                    mRootView.setRecnetList(focusList, recents);
                    return;
                }
                // Every outcome, whether success, failure or exception, leads to show(), so a
                // failed profile fetch only leaves the rows without cached names; the list still
                // appears.
                P2PChatManager.getUserInfo(accounts, new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        show();
                    }

                    @Override
                    public void onFailed(int code) {
                        show();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        show();
                    }

                    private void show() {
                        // Checked again because this second callback comes later than the check
                        // above, and the view may be gone by then.
                        if (mRootView != null) {
                            mRootView.setRecnetList(focusList, recents);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
