/*
 * Loads one of two blacklists and pushes it to the view as a list of ChatRoomMember. For the
 * chat-room list it fetches the current room's members through ChatRoomManager and keeps the
 * restricted, blacklisted ones. For the personal list it takes account ids from ChatRoomManager,
 * looks up their user profiles and wraps each one in a ChatRoomMember. Results reach the view only
 * through setBlackList, and onDestroy drops the injected framework fields.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.mvp.contract.BlacklistContract;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/****************************************
 * 功能说明: 黑名单Presenter
 ****************************************/
@ActivityScope
public class BlacklistPresenter extends BasePresenter<BlacklistContract.Model, BlacklistContract.View> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    Cache<String, Object> appCache;

    public BlacklistPresenter(BlacklistContract.Model model, BlacklistContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取黑名单列表
     * 2 个人黑名单
     * 1 聊天室黑名单
     */
    public void getChatRoomBlackList(int type) {
        // The room id comes from the cached current room. When type is 1 and no room is cached,
        // the method returns without calling the view, and types other than 1 and 2 match neither
        // branch and leave the view untouched.
        RoomInfo roomInfoBean = UserCache.getCurRoomInfo();
        if (1 == type && roomInfoBean != null) {

            ChatRoomManager.fetchRoomMembers(String.valueOf(roomInfoBean.id), MemberQueryType.NORMAL,
                    new RequestCallbackWrapper<List<ChatRoomMember>>() {
                        @Override
                        public void onResult(int i, List<ChatRoomMember> chatRoomMembers, Throwable throwable) {
                            // A failed fetch hands on no list; the screen keeps what it shows.
                            if (chatRoomMembers == null) return;
                            List<ChatRoomMember> blackList = new ArrayList<>();
                            for (ChatRoomMember item : chatRoomMembers) {
                                // Both conditions must hold: a member that is only marked LIMITED,
                                // or only flagged as blacklisted, is left out.
                                if (item.getMemberType() == MemberType.LIMITED && item.isInBlackList()) {
                                    blackList.add(item);
                                }
                            }
                            mRootView.setBlackList(blackList);
                        }
                    });
        } else if (2 == type) {
            List<String> imIds = ChatRoomManager.getBlackList();
            // Declared final because the anonymous callback below appends to it. When there are no
            // ids it is sent empty straight away, so the view gets a cleared list without a
            // lookup.
            final List<ChatRoomMember> blackList = new ArrayList<>();
            if (imIds == null || imIds.size() == 0) {
                mRootView.setBlackList(blackList);
                return;
            }
            ChatRoomManager.getUserInfoList(imIds, new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> nimUserInfoList) {
                    // A null or empty lookup result returns without calling setBlackList, so the
                    // view keeps its previous list.
                    if (nimUserInfoList == null || nimUserInfoList.size() == 0) return;
                    for (NimUserInfo userInfo : nimUserInfoList) {
                        // Only avatar, nick and account are copied. Every other ChatRoomMember
                        // field keeps its default, so the view must not rely on member type or
                        // blacklist flags for personal entries.
                        ChatRoomMember chatRoomMember = new ChatRoomMember();
                        chatRoomMember.setAvatar(userInfo.getAvatar());
                        chatRoomMember.setNick(userInfo.getName());
                        chatRoomMember.setAccount(userInfo.getAccount());
                        blackList.add(chatRoomMember);
                    }
                    mRootView.setBlackList(blackList);
                }

                @Override
                public void onFailed(int i) {
                    // Failures are only logged; the view receives no list.
                    Timber.e("", i);
                }

                @Override
                public void onException(Throwable throwable) {
                    Timber.e(throwable);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
