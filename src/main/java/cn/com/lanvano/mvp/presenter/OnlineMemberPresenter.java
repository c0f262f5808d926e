/*
 * Drives a chat room's online-member list: it reads members from the chat room SDK and removes a
 * member through the server and the chat room. getOnLineList chains two SDK queries and hands the
 * merged list to the view. kickOutMember sends a server request and, only when it succeeds,
 * updates the mic, the chat room and the view. The four injected fields are set after construction
 * and cleared in onDestroy, and kickOutMember passes mErrorHandler to its subscriber.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.contract.OnlineMemberContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.room.request.KickUserRequest;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@FragmentScope
public class OnlineMemberPresenter extends BasePresenter<OnlineMemberContract.Model, OnlineMemberContract.View> {
    /**
     * Written by the members injector after construction and passed to each ExSubscriber this
     * presenter creates.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OnlineMemberPresenter(OnlineMemberContract.Model model, OnlineMemberContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Guests, then the fixed members who are online, as RoomPresenter reads the room. The view
     * sorts the list and drops whoever is offline.
     */
    public void getOnLineList(int roomId) {
        // The ONLINE_NORMAL query starts only inside this success callback. The two requests
        // therefore never overlap, and a failed guest query means the second query is never sent.
        ChatRoomManager.fetchRoomMembers(String.valueOf(roomId), MemberQueryType.GUEST, new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> guests) {
                ChatRoomManager.fetchRoomMembers(String.valueOf(roomId), MemberQueryType.ONLINE_NORMAL, new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> normalMembers) {
                        // mRootView may be null by the time the second answer arrives; without
                        // this check setOnLineList would be called on null.
                        if (mRootView == null) {
                            return;
                        }
                        // Either list may be null, and a null one adds nothing. Example: 2 guests
                        // and 3 fixed members give a list of 5, guests first; two nulls give an
                        // empty list, which is still sent to the view.
                        List<ChatRoomMember> members = new ArrayList<>();
                        if (guests != null) {
                            members.addAll(guests);
                        }
                        if (normalMembers != null) {
                            members.addAll(normalMembers);
                        }
                        mRootView.setOnLineList(members);
                    }

                    @Override
                    public void onFailed(int code) {
                        // A failure in either query only writes a log line; the view is not told
                        // and keeps whatever list it had.
                        Timber.e("fetch ONLINE_NORMAL members failed: code=%d", code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Timber.e(exception);
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                Timber.e("fetch GUEST members failed: code=%d", code);
            }

            @Override
            public void onException(Throwable exception) {
                Timber.e(exception);
            }
        });
    }

    /**
     * The server kick comes first; then the member leaves the mic (if on one) and the chat room,
     * as RoomMainPresenter.kickUser does, and the row goes.
     */
    public void kickOutMember(int roomId, String account) {
        // account must parse as a decimal int; otherwise parseInt throws here and no request is
        // sent.
        mModel.kickUser(new KickUserRequest(roomId, Integer.parseInt(account)))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // Runs only after the server accepted the kick. The mic slot is looked up
                        // by account and cleared before the chat room kick. No callback is given
                        // for the chat room kick, so the row is removed without waiting for its
                        // outcome.
                        RoomManager.getInstance().kickOutMic(RoomManager.getInstance().getIndexByAccount(account));
                        ChatRoomManager.kickOutUser(String.valueOf(roomId), account, null);
                        mRootView.onKickOutUser(account);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; the injected fields are then released so the destroyed
        // presenter keeps no reference to them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
