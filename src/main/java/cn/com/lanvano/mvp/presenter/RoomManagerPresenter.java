/*
 * Fragment-scoped presenter for a room's manager screen. It builds the room's member list from the
 * chat-room SDK and changes a user's admin status through the model. getManageList chains three
 * member queries, and each one starts only from the previous query's success callback: NORMAL
 * members filtered down to admins, then GUEST members, then ONLINE_NORMAL members without creators
 * or admins. The merged list goes to the view. setAdmin sends a SetAdminRequest, reports success
 * to the view and then calls getManageList again. The four dependency fields are set by injection
 * after construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.mvp.contract.RoomManagerContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.micrecord.request.SetAdminRequest;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import timber.log.Timber;

import java.util.Iterator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RoomManagerPresenter extends BasePresenter<RoomManagerContract.Model, RoomManagerContract.View> {
    /**
     * Package-visible so RoomManagerPresenter_MembersInjector can assign it. setAdmin hands it to
     * its subscriber, which routes request errors through it.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public RoomManagerPresenter(RoomManagerContract.Model model, RoomManagerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loading is shown once here. It is hidden either at the end of the third query or by the
     * first failure or exception callback, so the view receives either the full merged list or
     * nothing.
     */
    public void getManageList(final int roomId) {
        mRootView.showLoading();
        // The int room id is sent as its decimal string, so 42 becomes "42".
        ChatRoomManager.fetchRoomMembers(String.valueOf(roomId), MemberQueryType.NORMAL, new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> param) {
                Timber.d("获取[MemberQueryType.NORMAL]用户成功");
                // Removal goes through the iterator so the list can be changed while it is being
                // walked. Only ADMIN entries survive; for example, [ADMIN, NORMAL, ADMIN] becomes
                // [ADMIN, ADMIN].
                if (param != null && param.size() > 0) {
                    Iterator<ChatRoomMember> iterator = param.iterator();
                    while (iterator.hasNext()) {
                        ChatRoomMember next = iterator.next();
                        if (next.getMemberType() != MemberType.ADMIN) {
                            iterator.remove();
                        }
                    }
                }
                // Keeps the same filtered list object. It is later extended with addAll and is
                // itself the list handed to the view.
                final List<ChatRoomMember> admins = param;
                // This second query runs only after the first one succeeds, and its result is used
                // without filtering.
                ChatRoomManager.fetchRoomMembers(String.valueOf(roomId), MemberQueryType.GUEST, new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> param) {
                        Timber.d("获取[MemberQueryType.GUEST]用户成功");
                        final List<ChatRoomMember> guests = param;
                        ChatRoomManager.fetchRoomMembers(String.valueOf(roomId), MemberQueryType.ONLINE_NORMAL, new RequestCallback<List<ChatRoomMember>>() {
                            @Override
                            public void onSuccess(List<ChatRoomMember> param) {
                                // When there is no view, the method returns before hiding loading
                                // and before merging anything.
                                if (mRootView == null) {
                                    return;
                                }
                                mRootView.hideLoading();
                                if (param != null && param.size() > 0) {
                                    Iterator<ChatRoomMember> iterator = param.iterator();
                                    while (iterator.hasNext()) {
                                        ChatRoomMember next = iterator.next();
                                        // Drops CREATOR and ADMIN entries so that admins from the
                                        // first query do not show up a second time. For example,
                                        // [CREATOR, NORMAL, ADMIN] becomes [NORMAL].
                                        if (next.getMemberType() == MemberType.CREATOR || next.getMemberType() == MemberType.ADMIN) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                // The final order is admins, then guests, then the remaining
                                // online members, and the admins list itself is changed and passed
                                // on. For example, 2 admins, 1 guest and 3 online members give a
                                // list of 6 in that order.
                                guests.addAll(param);
                                admins.addAll(guests);
                                mRootView.setOnLineList(admins);
                            }

                            @Override
                            public void onFailed(int code) {
                                // A failure at any of the three steps only logs the code and hides
                                // loading. Whatever list the view showed before stays unchanged.
                                Timber.e("获取[MemberQueryType.ONLINE_NORMAL]用户失败：code=%d", code);
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                            }

                            @Override
                            public void onException(Throwable exception) {
                                Timber.e(exception, "获取[MemberQueryType.ONLINE_NORMAL]用户异常");
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(int code) {
                        Timber.e("获取[MemberQueryType.GUEST]用户失败：code=%d", code);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Timber.e(exception, "获取[MemberQueryType.GUEST]用户异常");
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                Timber.e("获取[MemberQueryType.NORMAL]用户失败：code=%d", code);
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onException(Throwable exception) {
                Timber.e(exception, "获取[MemberQueryType.NORMAL]用户异常");
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the injected references, so a destroyed presenter
        // holds none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * type and userId go into the request unchanged and are echoed back to the view on success.
     * roomId is also reused to reload the list.
     */
    public void setAdmin(final int type, final int userId, final int roomId) {
        mModel.setAdmin(new SetAdminRequest(type, userId, roomId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler){
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // The view is told about the change first, and then all three chained
                        // member queries run again so the list reflects the new admin set.
                        mRootView.onSetAdminSuc(type, userId);
                        getManageList(roomId);
                    }
                });

    }
}
