/*
 * Static helpers that forward chat room, blacklist and user-profile requests to the NIM SDK
 * services. The class keeps no state: each method fetches the service from NIMClient, issues one
 * call and attaches the caller's RequestCallback, so results arrive asynchronously through that
 * callback and not as return values. The exceptions are the blacklist queries, which return
 * directly, and the fire-and-forget exit and queue-drop calls. The observer setters only add or
 * remove listeners for kick-out events and incoming messages. The notice-message builders create
 * messages locally and do not send them.
 */
package cn.com.lanvano.integration.im.chat_room;

import android.content.Context;
import android.text.TextUtils;

import cn.com.lanvano.R;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.Entry;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomManager {
    /**
     * Chat-room-scoped blacklist: the flag is passed straight to markChatRoomBlackList, so the
     * same method both adds and removes, depending on the caller.
     */
    public static void addIntoBlackList(String roomId, String account, boolean blackList, RequestCallback<ChatRoomMember> requestCallback) {
        MemberOption option = new MemberOption(roomId, account);
        NIMClient.getService(ChatRoomService.class)
                .markChatRoomBlackList(blackList, option)
                .setCallback(requestCallback);
    }

    /**
     * Account-level blacklist through the friend service, separate from the per-room blacklist
     * handled by addIntoBlackList.
     */
    public static void addToBlackList(String account, RequestCallback<Void> requestCallback) {
        NIMClient.getService(FriendService.class)
                .addToBlackList(account)
                .setCallback(requestCallback);
    }

    /**
     * Issues the drop without a callback, so the caller gets no success or failure report.
     */
    public static void dropQueue(String roomId) {
        NIMClient.getService(ChatRoomService.class).dropQueue(roomId);
    }

    public static void fetchQueue(String roomId, RequestCallback<List<Entry<String, String>>> requestCallback) {
        NIMClient.getService(ChatRoomService.class)
                .fetchQueue(roomId)
                .setCallback(requestCallback);
    }

    public static void fetchRoomInfo(String roomId, RequestCallback<ChatRoomInfo> requestCallback) {
        NIMClient.getService(ChatRoomService.class)
                .fetchRoomInfo(roomId)
                .setCallback(requestCallback);
    }

    /**
     * Asks for at most 1500 members in a single request starting at time 0. There is no paging, so
     * members beyond that limit are not returned.
     */
    public static void fetchRoomMembers(String roomId, MemberQueryType memberQueryType, RequestCallback<List<ChatRoomMember>> requestCallback) {
        NIMClient.getService(ChatRoomService.class)
                .fetchRoomMembers(roomId, memberQueryType, 0, 1500)
                .setCallback(requestCallback);
    }

    /**
     * Wraps the single account in a one-element list because the SDK query takes a list of IDs.
     */
    public static void fetchRoomMembersByIds(String roomId, String account, RequestCallback<List<ChatRoomMember>> requestCallback) {
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        NIMClient.getService(ChatRoomService.class)
                .fetchRoomMembersByIds(roomId, accounts)
                .setCallback(requestCallback);
    }

    /**
     * Returns synchronously from the SDK rather than through a callback, unlike most methods here.
     */
    public static List<String> getBlackList() {
        return NIMClient.getService(FriendService.class).getBlackList();
    }

    /**
     * Seeds a message list with one notice built with a null announcement, so it holds only the
     * msg_notice resource text.
     */
    public static List<ChatRoomMessage> getInitMessages(Context context, String roomId) {
        List<ChatRoomMessage> messages = new ArrayList<>();
        messages.add(getNoticeMessages(context, roomId, null));
        return messages;
    }

    /**
     * Joins the notice string and the announcement with a dash only when the announcement is
     * non-empty. For example, "Hi" gives "<notice>-Hi", while null or "" gives just "<notice>".
     * The message is built for the room but not sent.
     */
    public static ChatRoomMessage getNoticeMessages(Context context, String roomId, String announcement) {
        String noticeTip = context.getString(R.string.msg_notice);
        return ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, noticeTip + (TextUtils.isEmpty(announcement) ? "" : ("-" + announcement)));
    }

    public static void getUserInfoList(List<String> accounts, RequestCallback<List<NimUserInfo>> requestCallback) {
        NIMClient.getService(UserService.class)
                .fetchUserInfo(accounts)
                .setCallback(requestCallback);
    }

    public static boolean isInBlackList(String account) {
        return NIMClient.getService(FriendService.class).isInBlackList(account);
    }

    /**
     * Takes the room ID as an int and converts it with String.valueOf, because EnterChatRoomData
     * needs a string, while other methods here take string IDs.
     */
    public static void joinChatRoom(int roomId, String cUid, RequestCallback<EnterChatRoomResultData> requestCallback) {
        Map<String, Object> map = new HashMap<>();
        // Attaches the caller's cUid under the "profile" key; updateMyRoomRole writes the same
        // key.
        map.put("profile", cUid);
        EnterChatRoomData data = new EnterChatRoomData(String.valueOf(roomId));
        data.setExtension(map);
        NIMClient.getService(ChatRoomService.class)
                .enterChatRoomEx(data, 100)
                .setCallback(requestCallback);
    }

    public static void kickOutUser(String roomId, String account, RequestCallback<Void> requestCallback) {
        Map<String, Object> map = new HashMap<>();
        // The fixed "kick" reason is sent as the kick's extension map.
        map.put("reason", "kick");
        NIMClient.getService(ChatRoomService.class)
                .kickMember(roomId, account, map)
                .setCallback( requestCallback);
    }

    /**
     * Exits without a callback, so a failed exit is not reported back to the caller.
     */
    public static void leaveChatRoom(String roomId) {
        Timber.tag("ChatRoomManager").d("退出聊天室" + roomId);
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
    }

    public static void markChatRoomManager(String roomId, String account, boolean manager, RequestCallback<ChatRoomMember> requestCallback) {
        NIMClient.getService(ChatRoomService.class)
                .markChatRoomManager(manager, new MemberOption(roomId, account))
                .setCallback(requestCallback);
    }

    /**
     * Always passes true, so this method can only mark the account as a normal member and never
     * unmark it.
     */
    public static void markNormalMember(String roomId, String account, RequestCallback<ChatRoomMember> requestCallback) {
        NIMClient.getService(ChatRoomService.class)
                .markNormalMember(true, new MemberOption(roomId, account))
                .setCallback(requestCallback);
    }

    /**
     * Takes the element with key eltKey off the room queue; the removed entry is delivered through
     * the callback.
     */
    public static void pollQueue(String roomId, String eltKey, RequestCallback<Entry<String, String>> requestCallback) {
        NIMClient.getService(ChatRoomService.class)
                .pollQueue(roomId, eltKey)
                .setCallback(requestCallback);
    }

    public static void removeFromBlackList(String account, RequestCallback<Void> requestCallback) {
        NIMClient.getService(FriendService.class)
                .removeFromBlackList(account)
                .setCallback(requestCallback);
    }

    /**
     * Passes false as the resend flag, treating every message as a first send.
     */
    public static void sendMessage(ChatRoomMessage message, RequestCallback<Void> requestCallback) {
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(message, false)
                .setCallback(requestCallback);
    }

    /**
     * Pass register true to start observing; passing false with the same observer instance stops
     * it.
     */
    public static void setKickOutObserver(Observer<ChatRoomKickOutEvent> kickOutEventObserver, boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeKickOutEvent(kickOutEventObserver, register);
    }

    public static void setReceiveMessageObserver(Observer<List<ChatRoomMessage>> incomingChatRoomMsg, boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeReceiveMessage(incomingChatRoomMsg, register);
    }

    /**
     * The same "profile" map is used twice: as the member's stored extension and as the notify
     * extension of the update.
     */
    public static void updateMyRoomRole(String roomId, String cUid, String nickName, String avatar, RequestCallback<Void> requestCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("profile", cUid);
        ChatRoomMemberUpdate update = new ChatRoomMemberUpdate();
        update.setExtension(map);
        update.setNick(nickName);
        update.setAvatar(avatar);
        NIMClient.getService(ChatRoomService.class)
                .updateMyRoomRole(roomId, update, true, map)
                .setCallback(requestCallback);
    }

    public static void updateQueue(String roomId, String eltKey, String data, RequestCallback<Void> requestCallback) {
        NIMClient.getService(ChatRoomService.class)
                .updateQueue(roomId, eltKey, data)
                .setCallback(requestCallback);
    }

    /**
     * Only the queue level is set, to 0, and no notification is sent for the change.
     */
    public static void updateRoomInfo(String roomId, RequestCallback<Void> requestCallback) {
        ChatRoomUpdateInfo updateInfo = new ChatRoomUpdateInfo();
        updateInfo.setQueueLevel(0);
        NIMClient.getService(ChatRoomService.class)
                .updateRoomInfo(roomId, updateInfo, false, null)
                .setCallback(requestCallback);
    }


    /**
     * The update info is left empty, so this overload changes no room fields; it only broadcasts
     * the given extension as a notification.
     */
    public static void updateRoomInfo(String roomId, Map<String,Object> extension,RequestCallback<Void> requestCallback) {
        ChatRoomUpdateInfo updateInfo = new ChatRoomUpdateInfo();
        NIMClient.getService(ChatRoomService.class)
                .updateRoomInfo(roomId, updateInfo, true, extension)
                .setCallback(requestCallback);
    }
}
