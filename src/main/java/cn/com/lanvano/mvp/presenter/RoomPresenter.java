/*
 * Runs a voice-room screen. On creation it loads the cached user and the current room, fetches a
 * voice token from the server when RoomManager has none, and enters the chat room. Once the
 * voice-channel join is posted on the event bus, it caches the user's room role, sets up the room
 * and starts polling. Shared room state, such as mic-seat status, admins and the token, lives in
 * the RoomManager singleton: fetchMicIndexStatus fills it from the chat-room queue, while
 * getOnlineMember and updateRoomUserInfo read it back. Tagged event-bus subscribers refresh seats,
 * room info, online members or the user's own seat entry, and results reach the view through its
 * callbacks.
 */
package cn.com.lanvano.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.integration.agora.event.JoinChannelSuccess;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.integration.im.chat_room.RoomFaceManager;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.contract.RoomContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.ClearCharmRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicClearRequest;
import cn.com.lanvano.mvp.model.bean.room.InteractionMember;
import cn.com.lanvano.mvp.model.bean.room.MicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.SerMicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.request.GenTokenRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateBgImgRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomNameRequest;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.room.response.RoomListItemInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.utils.AESCipher;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.SharedPreferenceUtil;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.util.Entry;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import timber.log.Timber;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Activity-scoped, so the injected collaborators and the room fields below belong to a single room
 * activity.
 */
@ActivityScope
public class RoomPresenter extends BasePresenter<RoomContract.Model, RoomContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    Cache<String, Object> appCache;


    /**
     * Taken from the view in onCreate and replaced by updateChatRoomInfo. initRoom reads its
     * effect and gameFace, and updateBgImg writes bgImg into it.
     */
    private RoomInfo roomInfo;
    private UserInfo userInfo;
    /**
     * Set only in joinChatRoom's success callback. onJoinChannelSuccess dereferences it, so the
     * channel-join event must come after a successful chat-room entry.
     */
    private EnterChatRoomResultData chatRoomResultData;
    /**
     * Taken from roomInfo in onCreate. Token, queue and clear requests use it, while the event
     * handlers take their room id from their argument or from RoomManager.
     */
    private int roomId;
    /**
     * Taken from RoomManager in onCreate and overwritten by getYuyinToken. When empty at creation,
     * the server request runs before joining.
     */
    private String yuyinToken;

    /**
     * Makes the recommendation fetch run only once per :30 minute, even though the 5-second poll
     * sees that minute about twelve times.
     */
    private boolean hasLoad = false;

    @Inject
    public RoomPresenter(RoomContract.Model model, RoomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Polls every 5 seconds after a 5-second delay. The subscription goes through addDispose and
     * stops on the activity's DESTROY event, so it never outlives the screen.
     */
    private void addRecommendObserver() {
        addDispose(Observable.interval(5, 5, TimeUnit.SECONDS)
                .compose(RxUtils.applySchedulers(mRootView, ActivityEvent.DESTROY))
                .subscribe(aLong -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    int minute = calendar.get(Calendar.MINUTE);
                    // Example: at 10:30:05 the flag is false, so the fetch runs and the flag is
                    // set; 10:30:10 and the later :30 ticks do nothing; at 10:31:00 the flag
                    // resets; the next fetch is at 11:30.
                    if (minute == 30 && !hasLoad) {
                        getGetRecommendRoom();
                        hasLoad = true;
                    } else if (minute > 30 && hasLoad) {
                        hasLoad = false;
                    }
                }));
    }

    /**
     * room管理员
     *
     * @param members room所有的成员
     */
    private void cacheAdminMembers(List<ChatRoomMember> members) {
        // Keeps only ADMIN members. A CREATOR is not added, so RoomManager is given only admins
        // found in the fetched list.
        List<ChatRoomMember> adminMembers = new ArrayList<>();
        for (ChatRoomMember member : members) {
            if (member.getMemberType() == MemberType.ADMIN) {
                adminMembers.add(member);
            }
        }
        RoomManager.getInstance().setAdminMembers(adminMembers);
    }

    private void cacheMemberType(ChatRoomMember chatRoomMember) {
        // Collapses the member type into three roles; any type other than CREATOR or ADMIN is
        // stored as NORMAL.
        if (chatRoomMember.getMemberType() == MemberType.CREATOR) {
            UserCache.setRoleInRoom(MemberType.CREATOR);
        } else if (chatRoomMember.getMemberType() == MemberType.ADMIN) {
            UserCache.setRoleInRoom(MemberType.ADMIN);
        } else {
            UserCache.setRoleInRoom(MemberType.NORMAL);
        }
    }

    private void getGetRecommendRoom() {
        // Requests page 0 with size 1000 but uses only the first item. An empty list, a null item
        // or a blank room name leaves the view untouched.
        mModel.hotRoomList(new PageRequest(0, 1000)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<RoomListItemInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RoomListItemInfo> response) {
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            RoomListItemInfo item = response.getData().get(0);
                            if (item != null && !TextUtils.isEmpty(item.roomName)) {
                                mRootView.onGetRecommendRoomSuc(item.roomName);
                            }
                        }
                    }
                });
    }

    /**
     * 获取房内在线成员
     *
     * @param roomId 房间id
     */
    private void getOnlineMember(int roomId) {
        // Fetches guests first and online normal members inside that success callback, so both
        // lists exist before the merged check runs. A failure at either step only logs, so the
        // admin cache and seat check are skipped.
        ChatRoomManager.fetchRoomMembers(String.valueOf(roomId), MemberQueryType.GUEST, new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> guests) {
                Timber.d("获取[MemberQueryType.GUEST]用户成功");
                ChatRoomManager.fetchRoomMembers(String.valueOf(roomId), MemberQueryType.ONLINE_NORMAL, new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> normalMembers) {
                        Timber.d("获取[MemberQueryType.ONLINE_NORMAL]用户成功");
                        // The callback can arrive after the view or model is gone; returning here
                        // skips caching and seat clearing.
                        if (mRootView == null || mModel == null) {
                            return;
                        }
                        // Guests are appended to the normal-member list itself, so
                        // cacheAdminMembers and isOnLineMember see one combined list.
                        normalMembers.addAll(guests);
                        cacheAdminMembers(normalMembers);
                        isOnLineMember(roomId, normalMembers);
                    }

                    @Override
                    public void onFailed(int code) {
                        Timber.e("获取[MemberQueryType.ONLINE_NORMAL]用户失败：code=%d", code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Timber.e(exception, "获取[MemberQueryType.ONLINE_NORMAL]用户异常");
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                Timber.e("获取[MemberQueryType.GUEST]用户失败：code=%d", code);
            }

            @Override
            public void onException(Throwable exception) {
                Timber.e(exception, "获取[MemberQueryType.GUEST]用户异常");
            }
        });
    }

    /**
     * 请求获取房内token
     */
    private void getYuyinToken() {
        // Element 0 of the response is the token and the optional element 1 is a numeric type,
        // defaulting to 1. For example ["t","2"] gives type 2, ["t"] gives type 1, and [""] or an
        // empty list shows an error and closes the screen.
        mModel.genToken(new GenTokenRequest(roomId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<String>(mErrorHandler) {

                    // Overrides the error path so that any failed token request also closes the
                    // screen, not just reports the error.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("获取房间token失败");
                        mRootView.killMyself();
                    }

                    @Override
                    protected void onSuccess(HttpResponse<String> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            yuyinToken = response.getData().get(0);
                            int type;
                            if (response.getData().size() > 1 && !TextUtils.isEmpty(response.getData().get(1))) {
                                type = Integer.valueOf(response.getData().get(1));
                            } else {
                                type = 1;
                            }
                            if (!TextUtils.isEmpty(yuyinToken)) {
                                // Type and token are stored before initRtcEngine, which runs
                                // before joinChatRoom, so the engine exists before the channel
                                // join in the entry callback.
                                RoomManager.getInstance().setYuyinType(type);
                                RoomManager.getInstance().setYuyinToken(yuyinToken);
                                RoomManager.getInstance().initRtcEngine(mRootView.getActivity());
                                joinChatRoom();
                            } else {
                                Timber.e("yuyinToken = %s,yuyinType = %s", TextUtils.isEmpty(yuyinToken) ? "null" : yuyinToken, type);
                                mRootView.showMessage("服务器异常，请稍后再试");
                                mRootView.killMyself();
                            }

                        } else {
                            mRootView.showMessage("获取房间token失败");
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * Final setup step, reached from onJoinChannelSuccess or directly from joinChatRoom when
     * RoomManager reports yuyin status 2.
     */
    private void initRoom() {
        // Must come before fetchMicIndexStatus, which returns at once unless RoomManager is marked
        // in-room.
        RoomManager.getInstance().setInRoom(true);
        // An effect value of 0 turns gift animations off; any other value turns them on.
        RoomManager.getInstance().setShowPresentAnimation(roomInfo.effect != 0);
        // The flag is stored per room under "supermute" plus the id, e.g. "supermute123" for room
        // 123.
        boolean superMute = SharedPreferenceUtil.getBoolean("supermute" + roomId);
        RoomManager.getInstance().setSuperMute(superMute);
        RoomFaceManager.init(roomInfo.gameFace);
        fetchMicIndexStatus(roomId);
        updateRoomUserInfo(roomId);
        addRecommendObserver();
        // Also called when initRoom is reached directly from joinChatRoom, which shows the loading
        // state first.
        mRootView.hideLoading();
    }

    /**
     * 麦上有成员不在在线列表中时清空麦序
     *
     * @param roomId            房间id
     * @param onlineMemberNames 房内在线成员
     */
    private void isOnLineMember(int roomId, List<ChatRoomMember> onlineMemberNames) {
        // Checks each occupied seat against the combined online list. Empty seats are skipped, and
        // a seat holder counts as found only if the account matches and UserRoleUtil.checkGM is
        // false for the numeric uid.
        for (MicStatus micStatus : RoomManager.getInstance().getMicStatusList()) {
            if (micStatus.getConn() == null) {
                continue;
            }
            boolean isOnline = false;
            for (ChatRoomMember chatRoomMember : onlineMemberNames) {
                if (micStatus.getConn().getUid() != null
                        && TextUtils.equals(micStatus.getConn().getUid(), chatRoomMember.getAccount())
                        && !UserRoleUtil.checkGM(Integer.valueOf(micStatus.getConn().getUid()))) {
                    isOnline = true;
                    break;
                }
            }
            // The first seat whose holder is not found triggers a single server-side clear for the
            // room and ends the scan. Each call sends at most one request.
            if (!isOnline) {
                micClear(roomId);
                break;
            }
        }
    }

    /**
     * Shows loading, then either goes straight to initRoom when RoomManager reports yuyin status
     * 2, or resets RoomManager, records the room id and enters the chat room with the user's JSON.
     */
    private void joinChatRoom() {
        mRootView.showLoading();
        if (RoomManager.getInstance().getYuyinStatus() == 2) {
            initRoom();
            return;
        }
        RoomManager.getInstance().init();
        RoomManager.getInstance().setRoomId(String.valueOf(roomId));
        Timber.tag("joinChatRoom").d(GsonUtil.getJson(userInfo));
        // On success the result is kept and the voice channel is joined with the user id. The
        // JoinChannelSuccess event that follows drives onJoinChannelSuccess. Failure and exception
        // hide loading and tell the view.
        ChatRoomManager.joinChatRoom(roomId, GsonUtil.getJson(userInfo), new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                Timber.tag("RoomPresenter").d("进入聊天室成功===>roomId=%s;account=%s",
                        enterChatRoomResultData.getRoomId(), enterChatRoomResultData.getAccount());
                // Checked after logging: if the presenter is torn down, the result is dropped and
                // no voice channel is joined.
                if (mModel == null || mRootView == null) {
                    return;
                }
                chatRoomResultData = enterChatRoomResultData;
                RoomManager.getInstance().joinChannel(userInfo.getId(), String.valueOf(roomId));
            }

            @Override
            public void onFailed(int code) {
                Timber.e("进入聊天室失败 code=%d", code);
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.joinChatRoomFail(code);
            }

            @Override
            public void onException(Throwable exception) {
                Timber.e(exception, "进入聊天室发生异常");
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.joinChatRoomError();
            }
        });
    }

    /**
     * Asks the server to clear the room's seats. The success handler does nothing, so the view
     * learns of changes only through later queue updates.
     */
    private void micClear(int roomId) {
        if (mModel == null) {
            return;
        }
        mModel.micClear(new MicClearRequest(roomId)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                    }
                });

    }

    /**
     * Requests audio, storage and location permissions. Success does nothing. A denial builds a
     * message from the denied list, and "never ask again" points the user to settings.
     */
    private void requestPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // The failure message names storage, phone, location and recording, each once.
                StringBuilder builder = new StringBuilder();
                builder.append("获取");
                for (String permission : permissions) {
                    // The indexOf check adds the storage label only once, even when both storage
                    // permissions are denied; the location branch works the same way.
                    if ((TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE) || TextUtils.equals(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) && builder.indexOf("存储、") < 0) {
                        builder.append("存储、");
                    } else if (TextUtils.equals(permission, Manifest.permission.READ_PHONE_STATE)) {
                        builder.append("电话、");
                    } else if ((TextUtils.equals(permission, Manifest.permission.ACCESS_FINE_LOCATION) || TextUtils.equals(permission, Manifest.permission.ACCESS_COARSE_LOCATION)) && builder.indexOf("定位、") < 0) {
                        builder.append("定位、");
                    } else if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
                        builder.append("录音、");
                    }
                }
                // Drops the trailing separator. Example: READ and WRITE storage plus RECORD_AUDIO
                // denied gives "获取存储、录音、", trimmed to "获取存储、录音", then "获取存储、录音权限失败".
                builder.deleteCharAt(builder.length() - 1);
                builder.append("权限失败");
                if (mRootView != null) {
                    mRootView.showMessage(builder.toString());
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.showMessage("前往设置中心");
                }
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.RECORD_AUDIO
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Only a creator or admin calls updateRoomInfo with the chat room's id. Other members skip the
     * call, and the outcome is only logged.
     */
    private void setQueueLevel(ChatRoomMember member, ChatRoomInfo roomInfo) {
        MemberType type = member.getMemberType();
        if (type == MemberType.CREATOR || type == MemberType.ADMIN) {
            Timber.tag("RoomPresenter").d("设置房间队列权限");
            ChatRoomManager.updateRoomInfo(roomInfo.getRoomId(), new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    Timber.d("设置房间队列权限成功");
                }

                @Override
                public void onFailed(int code) {
                    Timber.e("设置房间队列权限失败 code=%d", code);
                }

                @Override
                public void onException(Throwable exception) {
                    Timber.e(exception, "设置房间队列权限发生异常");
                }
            });
        }
    }

    /**
     * 更新成员的在麦序的头像和昵称信息
     *
     * @param roomId 房间id
     */
    private void updateRoomUserInfo(int roomId) {

        // First updates the user's own chat-room member data (JSON, nickname, avatar). On success
        // it checks the seats and, if the user is seated with outdated nickname or avatar,
        // rewrites that seat entry and broadcasts it.
        ChatRoomManager.updateMyRoomRole(String.valueOf(roomId), GsonUtil.getJson(userInfo), userInfo.getNickName(), userInfo.getIco(), new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Timber.tag("RoomPresenter").d("更新本人在聊天室内的信息");
                // Runs before reading getMicIndexInfo so that RoomManager's own-seat state is
                // refreshed first.
                RoomManager.getInstance().checkUserInMic();//在麦序之前来判断自己的在与不在
                MicIndexInfo micIndexInfo = RoomManager.getInstance().getMicIndexInfo();
                List<MicStatus> status = micIndexInfo.statusList;
                if (status == null || status.isEmpty()) {
                    return;
                }
                for (MicStatus micStatus : status) {
                    if (micStatus == null) {
                        continue;
                    }
                    InteractionMember conn = micStatus.getConn();
                    if (conn == null) {
                        continue;
                    }
                    if (TextUtils.equals(String.valueOf(userInfo.getId()), conn.getUid())) {//麦上是自己
                        String nickName = userInfo.getNickName();
                        String ico = userInfo.getIco();
                        // A change is detected only for a non-empty new value. Example: nickname
                        // "A" against seat nick "B" triggers the update, while an empty nickname
                        // with a matching avatar does not.
                        if ((!TextUtils.isEmpty(nickName) && !nickName.equals(conn.getNick())) || (!TextUtils.isEmpty(ico) && !ico.equals(conn.getAvatar()))) {
                            conn.setNick(nickName);
                            conn.setAvatar(ico);
                            conn.setUserLevelId(userInfo.getUserLevelId());
                            SerMicIndexInfo info = new SerMicIndexInfo();
                            info.setIndex(micStatus.getIndex());
                            info.setOpCode(2);
                            info.setRoomId(String.valueOf(roomId));
                            // Both seat flags are parsed with Integer.parseInt, so the stored
                            // strings must be decimal numbers.
                            info.setMicEnable(Integer.parseInt(micStatus.getMicEnable()));
                            info.setSeatEnable(Integer.parseInt(micStatus.getSeatEnable()));
                            info.setConn(conn);
                            info.setShowBuy(true);
                            // Posted with opCode 2 and showBuy true under the tag
                            // "update_mic_index_queue", so subscribers to that tag apply the
                            // rewritten seat.
                            EventBus.getDefault().post(info, "update_mic_index_queue");
                        }
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                Timber.e("修改自己的聊天室成员信息失败 code=%d", code);
            }

            @Override
            public void onException(Throwable exception) {
                Timber.e(exception, "修改自己的聊天室成员信息异常");
            }
        });
    }

    public void clearCharm() {
        // Server-side reset of the room's gift count; only a success message is shown, with no
        // local state changed.
        mModel.clearGiftCount(new ClearCharmRequest(roomId)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        mRootView.showMessage("清除成功");
                    }
                });
    }

    public void fetchMicIndexStatus(int roomId) {
        // Returns unless initRoom has marked RoomManager in-room, so event-driven refreshes before
        // setup do nothing.
        if (!RoomManager.getInstance().isInRoom()) {
            return;
        }
        // An empty queue means no seat data. The cached seats are kept with the user removed, and
        // online members are not checked. A non-empty queue is decoded from its "micState" entry
        // and then checked against online members.
        ChatRoomManager.fetchQueue(String.valueOf(roomId), new RequestCallback<List<Entry<String, String>>>() {
            @Override
            public void onSuccess(List<Entry<String, String>> param) {

                if (mRootView == null) {
                    return;
                }
                // Recreates the engine when RoomManager holds none, so the later role switch to
                // audience has an engine to act on.
                if (RoomManager.getInstance().getAgoraRtcEngine() == null) {
                    RoomManager.getInstance().initRtcEngine(mRootView.getActivity());
                }
                if (param.size() == 0) {//空麦
                    Timber.tag("RoomPresenter").d("无可用队列");
                    MicIndexInfo micIndexInfo = RoomManager.getInstance().getMicIndexInfo();
                    List<MicStatus> status = micIndexInfo.statusList;
                    if (status != null && !status.isEmpty()) {
                        // Only the user's own seat is cleared locally. Other seat holders stay as
                        // cached, and the result is stored back and reported to the view.
                        for (MicStatus micStatus : micIndexInfo.statusList) {
                            InteractionMember interactionMember = micStatus.getConn();
                            if (interactionMember != null) {
                                if (TextUtils.equals(String.valueOf(userInfo.getId()), interactionMember.getUid())) {//这里判断自己
                                    micStatus.setConn(null);//断麦
                                }
                            }
                        }
                    }
                    RoomManager.getInstance().setMicIndex(micIndexInfo);
                    mRootView.onFetchMicIndexSuc(micIndexInfo);
                } else {
                    for (int i = 0; i < param.size(); i++) {
                        if (param.get(i).key.equals("micState")) {
                            String micStateValue = param.get(i).value;
                            MicIndexInfo micIndexInfo;
                            try {
                                // The value is decrypted and parsed as MicIndexInfo. Any exception
                                // returns from the whole callback, so getOnlineMember below is
                                // skipped too.
                                String decryptMicState = AESCipher.decryptMicState(micStateValue);
                                micIndexInfo = GsonUtil.json2T(decryptMicState, MicIndexInfo.class);
                                Timber.tag("RoomPrenter").i("获取当前麦序成功，%s", GsonUtil.getJson(micIndexInfo));
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                return;
                            }
                            if (micIndexInfo != null) {
                                List<MicStatus> status = micIndexInfo.statusList;
                                if (status != null && !status.isEmpty()) {
                                    // Records whether, and at which index, the current user is
                                    // seated. If the user appears more than once, the last seat
                                    // found wins.
                                    int curIndex = -1;
                                    boolean containMyself = false;
                                    String userId = String.valueOf(userInfo.getId());
                                    for (MicStatus micStatus : micIndexInfo.statusList) {
                                        InteractionMember interactionMember = micStatus.getConn();
                                        if (interactionMember != null) {
                                            if (TextUtils.equals(userId, interactionMember.getUid())) {
                                                containMyself = true;
                                                curIndex = micStatus.getIndex();
                                            }
                                        }
                                    }
                                    // Stored before getOnlineMember runs, since isOnLineMember
                                    // reads the seat list from RoomManager.
                                    RoomManager.getInstance().setMicIndex(micIndexInfo);
                                    // A user who is not on any seat is switched to the audience
                                    // role in the voice engine.
                                    if (!containMyself || curIndex == -1) {//如果自己下麦
                                        RoomManager.getInstance().setClientRoleAudience();
                                    }
                                    mRootView.onFetchMicIndexSuc(micIndexInfo);
                                }
                            }
                        }
                    }
                    // Runs after the loop even when no "micState" entry exists or the parsed info
                    // has no seats.
                    getOnlineMember(roomId);
                }
            }

            @Override
            public void onFailed(int code) {
                Timber.e("获取当前麦序失败 code=%d", code);
                if (mRootView == null) {
                    return;
                }
                mRootView.showMessage("获取当前麦序失败");
                mRootView.hideLoading();
            }

            @Override
            public void onException(Throwable exception) {
                Timber.e(exception, "获取麦序异常");
                if (mRootView == null) {
                    return;
                }
                mRootView.showMessage("获取麦序异常");
                mRootView.hideLoading();
            }
        });
    }

    /**
     * Runs when the owning lifecycle reaches ON_CREATE. Permission requests start first, then a
     * missing cached user posts the login-invalid event and closes the screen before any room
     * work.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        requestPermission();
        userInfo = UserCache.getUserInfo();
        if (userInfo == null) {
            EventBus.getDefault().post("tag_login_invalid", "tag_login_invalid");
            mRootView.killMyself();
            return;
        }
        roomInfo = mRootView.getCurRoomInfo();
        roomId = roomInfo.getId();
        yuyinToken = RoomManager.getInstance().getYuyinToken();
        // A token already held by RoomManager skips the server request and goes straight to
        // joining.
        if (TextUtils.isEmpty(yuyinToken)) {
            getYuyinToken();
        } else {
            joinChatRoom();
        }
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then releases the injected references this class holds.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Handles the voice-channel join event. It relies on chatRoomResultData from joinChatRoom, and
     * it caches the role before initRoom so later steps see the user's role.
     */
    @Subscriber
    public void onJoinChannelSuccess(JoinChannelSuccess joinChannelSuccess) {
        Timber.tag("JoinChannelSuccess").d(GsonUtil.getJson(joinChannelSuccess));
        // Re-applies the speaker mute state stored in RoomManager to the newly joined channel.
        RoomManager.getInstance().speakerMute(RoomManager.getInstance().isSpeakerMute());
        ChatRoomInfo chatRoomInfo = chatRoomResultData.getRoomInfo();
        ChatRoomMember chatRoomMember = chatRoomResultData.getMember();
        cacheMemberType(chatRoomMember);
        UserCache.setCurRoomInfo(roomInfo);
        setQueueLevel(chatRoomMember, chatRoomInfo);
        initRoom();
    }

    /**
     * Refreshes seats only when the entering member's message carries a sender extension, using
     * the room id held by RoomManager instead of the field.
     */
    @Subscriber(tag = "on_member_enter_room")
    public void onMemberEnter(ChatRoomMessage msg) {
        Timber.tag("on_member_enter_room").d(msg.getContent());
        ChatRoomMessageExtension extension = msg.getChatRoomMessageExtension();
        if (extension != null) {
            if (extension.getSenderExtension() != null) {
                String roomId = RoomManager.getInstance().getRoomId();
                if (!TextUtils.isEmpty(roomId)) {
                    fetchMicIndexStatus(Integer.valueOf(roomId));
                }
            }
        }
    }

    @Subscriber(tag = "on_room_info_update")
    public void onRoomInfoUpdate(String roomId) {
        Timber.tag("on_room_info_update").d(roomId);
        // Only an update for the room RoomManager is in reloads room info; other rooms' updates
        // are ignored.
        if (TextUtils.equals(String.valueOf(roomId), RoomManager.getInstance().getRoomId())) {
            updateChatRoomInfo(Integer.valueOf(roomId));
        }
    }

    /**
     * Re-runs the guest-and-member fetch, which may clear seats whose holders are offline.
     */
    @Subscriber(tag = "reload_chat_room_online")
    public void reloadChatRoomOnline(int roomId) {
        Timber.tag("reload_chat_room_online").d(String.valueOf(roomId));
        getOnlineMember(roomId);
    }

    public void updateBgImg(final int roomId, final int roomBgIndex) {
        // After the server accepts the change, the index is pushed to the chat room with no
        // callback. The room info is then found from the field, the current-room cache or the
        // user's own room cache, in that order.
        mModel.updateBgImg(new UpdateBgImgRequest(roomId, String.valueOf(roomBgIndex)))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("roomBgIndex", String.valueOf(roomBgIndex));
                        ChatRoomManager.updateRoomInfo(String.valueOf(roomId), params, null);
                        if (roomInfo == null) {
                            roomInfo = UserCache.getCurRoomInfo();
                        }
                        if (roomInfo == null) {
                            roomInfo = UserCache.getMyRoomInfo();
                        }
                        // If no room info is found, both caches and the view stay unchanged.
                        // Otherwise bgImg is written to both caches before the view is told.
                        if (roomInfo != null) {
                            roomInfo.bgImg = roomBgIndex;
                            UserCache.setCurRoomInfo(roomInfo);
                            UserCache.setMyRoomInfo(roomInfo);
                            mRootView.onUpdateBgImgSuc(roomBgIndex);
                        }

                    }
                });
    }

    public void updateChatRoomInfo(final int roomId) {
        // Replaces the room field and the current-room cache with the first returned item. The
        // user's own room cache is updated only when its id equals the requested one.
        mModel.roomInfo(new RoomInfoRequest(roomId)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<RoomInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RoomInfo> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            roomInfo = response.getData().get(0);
                            UserCache.setCurRoomInfo(roomInfo);
                            RoomInfo roomInfoMy = UserCache.getMyRoomInfo();
                            if (roomInfoMy != null) {
                                if (roomId == roomInfoMy.id) {
                                    UserCache.setMyRoomInfo(roomInfo);
                                }
                            }
                            mRootView.onUpdateRoomInfoSuc(roomInfo);
                        }
                    }
                });
    }

    public void updateRoomName(final int roomId, final String roomName) {
        // After the server succeeds, the new name is pushed to the chat room with no callback and
        // then shown. The roomInfo field is not changed here.
        mModel.updateRoomName(new UpdateRoomNameRequest(roomId, roomName))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("roomName", roomName);
                        ChatRoomManager.updateRoomInfo(String.valueOf(roomId), params, null);
                        mRootView.onUpdateRoomNameSuc(roomName);
                    }
                });
    }

    /**
     * 修改个人信息
     */
    @Subscriber(tag = "on_user_info_edit")
    public void updateUserInfoEvent(String s) {
        Timber.tag("on_user_info_edit").d(s);
        if (UserCache.getCurRoomInfo() != null) {
            updateRoomUserInfo(UserCache.getCurRoomInfo().getId());
        }
    }

}
