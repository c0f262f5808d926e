// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.chatroom.ChatRoomService (rooms, members, mic queue and messages kept in memory)
package com.netease.nimlib.sdk.chatroom;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.util.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Only this device is online, so a room's pushes (member and queue changes, info updates) reach
 * this session while it is inside that room. The server sends a member's own messages to the
 * other members only: they are kept in the room's history, not handed back to the sender.
 */
public class ChatRoomService {
    private static class Room {
        final ChatRoomInfo info;
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final LinkedHashMap<String, String> queue = new LinkedHashMap<>();
        final List<ChatRoomMessage> history = new ArrayList<>();

        Room(String roomId) {
            info = new ChatRoomInfo(roomId);
        }
    }

    /** The app server's end of the IM server's copy of a room's manager changes. */
    public interface ManagerCopy {
        void managerChanged(String roomId, String account, boolean admin);
    }

    /**
     * Rooms, members, queues and histories live only in this in-memory map, unlike the SDK, which
     * keeps them on the IM server.
     */
    private final Map<String, Room> rooms = new HashMap<>();
    private ManagerCopy managerCopy;

    ChatRoomService() {
    }

    private static String me() {
        return NIMClient.getCurrentAccount();
    }

    /** The room, when this session is inside it. */
    private Room joined(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null || me() == null) {
            return null;
        }
        ChatRoomMember member = room.members.get(me());
        return member != null && member.isOnline() ? room : null;
    }

    /** The room, opened if this IM server hasn't seen it yet. */
    private Room roomOf(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room(roomId);
            rooms.put(roomId, room);
        }
        return room;
    }

    private ChatRoomInfo snapshot(Room room) {
        ChatRoomInfo info = room.info.clone();
        int online = 0;
        for (ChatRoomMember member : room.members.values()) {
            online += member.isOnline() ? 1 : 0;
        }
        info.setOnlineUserCount(online);
        return info;
    }

    /**
     * The first account to enter a room is taken as the one who opened it: its creator.
     */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        // retryCount is ignored, and entering fails only when no account is logged in or the
        // member is blacklisted, whereas the SDK retries a failed enter up to retryCount times.
        String account = me();
        if (account == null) {
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        String roomId = data.getRoomId();
        Room room = roomOf(roomId);
        if (room.info.getCreator() == null) {
            room.info.setCreator(account);
        }
        ChatRoomMember member = room.members.get(account);
        if (member != null && member.isInBlackList()) {
            return NimFuture.failed(ResponseCode.RES_CHATROOM_BLACKLIST);
        }
        if (member == null) {
            member = new ChatRoomMember(roomId, account);
            member.setMemberType(account.equals(room.info.getCreator()) ? MemberType.CREATOR : MemberType.GUEST);
            room.members.put(account, member);
        }
        UserService users = NIMClient.getService(UserService.class);
        if (users.getUserInfo(account) != null) {
            member.setNick(users.getUserInfo(account).getName());
            member.setAvatar(users.getUserInfo(account).getAvatar());
        }
        if (!TextUtils.isEmpty(data.getNick())) {
            member.setNick(data.getNick());
        }
        if (!TextUtils.isEmpty(data.getAvatar())) {
            member.setAvatar(data.getAvatar());
        }
        member.setExtension(data.getExtension());
        member.setOnline(true);
        member.setEnterTime(System.currentTimeMillis());
        users.remember(account, member.getNick(), member.getAvatar());
        push(room, member, NotificationType.ChatRoomMemberIn, member, data.getNotifyExtension());
        return NimFuture.success(new EnterChatRoomResultData(roomId, account, snapshot(room), member.clone()));
    }

    public void exitChatRoom(String roomId) {
        Room room = joined(roomId);
        if (room == null) {
            return;
        }
        leave(room, room.members.get(me()));
    }

    private void leave(Room room, ChatRoomMember member) {
        if (member.getMemberType() == MemberType.GUEST) {
            room.members.remove(member.getAccount());
        } else {
            member.setOnline(false);
        }
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        // resend is ignored and nothing goes over the network, unlike the SDK: the message is only
        // marked sent and, unless its config sets skipHistory, the result of MsgService.transfer
        // is added to this room's history.
        Room room = joined(message.getSessionId());
        if (room == null) {
            message.setStatus(MsgStatusEnum.fail);
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        ChatRoomMember sender = room.members.get(me());
        message.setFromAccount(sender.getAccount());
        message.setFromNick(sender.getNick());
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        message.setChatRoomMessageExtension(extensionOf(sender));
        if (message.getChatRoomConfig() == null || !message.getChatRoomConfig().skipHistory) {
            room.history.add(NIMClient.getService(MsgService.class).transfer(message, true));
        }
        return NimFuture.success(null);
    }

    private static ChatRoomMessageExtension extensionOf(ChatRoomMember member) {
        ChatRoomMessageExtension extension = new ChatRoomMessageExtension();
        extension.setSenderNick(member.getNick());
        extension.setSenderAvatar(member.getAvatar());
        extension.setSenderExtension(member.getExtension() == null ? null : new HashMap<>(member.getExtension()));
        return extension;
    }

    /**
     * A room notification from the operator, delivered to this session while it is in the room.
     */
    private void push(Room room, ChatRoomMember operator, NotificationType type, ChatRoomMember target,
                      Map<String, Object> extension) {
        ArrayList<String> targets = new ArrayList<>();
        ArrayList<String> nicks = new ArrayList<>();
        if (target != null) {
            targets.add(target.getAccount());
            nicks.add(target.getNick());
        }
        deliver(room, operator, new ChatRoomNotificationAttachment(type, operator.getAccount(), operator.getNick(),
                targets, nicks, extension));
    }

    private void deliver(Room room, ChatRoomMember operator, MsgAttachment attachment) {
        deliver(room, incoming(room, operator, MsgTypeEnum.notification, attachment));
    }

    /** A message of the type that the operator sent into the room. */
    private static ChatRoomMessage incoming(Room room, ChatRoomMember operator, MsgTypeEnum type, MsgAttachment attachment) {
        ChatRoomMessage message = new ChatRoomMessage(room.info.getRoomId(), type);
        message.setAttachment(attachment);
        message.setFromAccount(operator.getAccount());
        message.setFromNick(operator.getNick());
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        message.setChatRoomMessageExtension(extensionOf(operator));
        return message;
    }

    /** Hands the message to this session's observers while it is in the room. */
    private void deliver(Room room, ChatRoomMessage message) {
        if (joined(room.info.getRoomId()) != null) {
            List<ChatRoomMessage> list = new ArrayList<>();
            list.add(message);
            NimFuture.notify(NIMClient.getService(ChatRoomServiceObserver.class).receiveObservers, list);
        }
    }

    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? NimFuture.failed(ResponseCode.RES_ENONEXIST) : NimFuture.success(snapshot(room));
    }

    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
        // time is ignored: up to limit matching members come back in the order they were added to
        // the room, not paged back from that time as the SDK does, and UNKNOWN gives an empty
        // list.
        Room room = rooms.get(roomId);
        if (room == null) {
            return NimFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        List<ChatRoomMember> result = new ArrayList<>();
        for (ChatRoomMember member : room.members.values()) {
            boolean guest = member.getMemberType() == MemberType.GUEST;
            boolean match;
            switch (type) {
                case GUEST:
                    match = guest && member.isOnline();
                    break;
                case ONLINE_NORMAL:
                    match = !guest && member.isOnline();
                    break;
                case NORMAL:
                    match = !guest;
                    break;
                default:
                    match = false;
            }
            if (match && result.size() < limit) {
                result.add(member.clone());
            }
        }
        return NimFuture.success(result);
    }

    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return NimFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        List<ChatRoomMember> result = new ArrayList<>();
        for (String account : accounts) {
            if (room.members.containsKey(account)) {
                result.add(room.members.get(account).clone());
            }
        }
        return NimFuture.success(result);
    }

    /** The option's member: made a fixed member of the room if it has not been there yet. */
    private ChatRoomMember memberOf(Room room, String account) {
        ChatRoomMember member = room.members.get(account);
        if (member == null) {
            member = new ChatRoomMember(room.info.getRoomId(), account);
            if (NIMClient.getService(UserService.class).getUserInfo(account) != null) {
                member.setNick(NIMClient.getService(UserService.class).getUserInfo(account).getName());
                member.setAvatar(NIMClient.getService(UserService.class).getUserInfo(account).getAvatar());
            }
            room.members.put(account, member);
        }
        return member;
    }

    private InvocationFuture<ChatRoomMember> mark(MemberOption option, MemberType type, NotificationType notification) {
        // Any account inside the room may change another member's role here, while the SDK checks
        // that the caller is the creator or an admin.
        Room room = joined(option.getRoomId());
        if (room == null) {
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        ChatRoomMember member = memberOf(room, option.getAccount());
        member.setMemberType(type);
        push(room, room.members.get(me()), notification, member, option.getNotifyExtension());
        return NimFuture.success(member.clone());
    }

    /** The change is copied to the app server, which keeps the same admins. */
    public InvocationFuture<ChatRoomMember> markChatRoomManager(boolean isAdd, MemberOption option) {
        if (managerCopy != null && joined(option.getRoomId()) != null) {
            managerCopy.managerChanged(option.getRoomId(), option.getAccount(), isAdd);
        }
        return mark(option, isAdd ? MemberType.ADMIN : MemberType.NORMAL,
                isAdd ? NotificationType.ChatRoomManagerAdd : NotificationType.ChatRoomManagerRemove);
    }

    public InvocationFuture<ChatRoomMember> markNormalMember(boolean isAdd, MemberOption option) {
        return mark(option, isAdd ? MemberType.NORMAL : MemberType.GUEST,
                isAdd ? NotificationType.ChatRoomCommonAdd : NotificationType.ChatRoomCommonRemove);
    }

    /**
     * A blacklisted member is put out of the room and can't enter again until removed.
     */
    public InvocationFuture<ChatRoomMember> markChatRoomBlackList(boolean isAdd, MemberOption option) {
        Room room = joined(option.getRoomId());
        if (room == null) {
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        ChatRoomMember member = memberOf(room, option.getAccount());
        member.setInBlackList(isAdd);
        member.setMemberType(isAdd ? MemberType.LIMITED : MemberType.NORMAL);
        push(room, room.members.get(me()), isAdd ? NotificationType.ChatRoomMemberBlackAdd
                : NotificationType.ChatRoomMemberBlackRemove, member, option.getNotifyExtension());
        if (isAdd && member.isOnline()) {
            putOut(room, member, ChatRoomKickOutEvent.ChatRoomKickOutReason.ADD_BLACKLIST, null);
        }
        return NimFuture.success(member.clone());
    }

    private void putOut(Room room, ChatRoomMember member, ChatRoomKickOutEvent.ChatRoomKickOutReason reason,
                        Map<String, Object> extension) {
        boolean self = member.getAccount().equals(me());
        member.setOnline(false);
        if (self) {
            NimFuture.notify(NIMClient.getService(ChatRoomServiceObserver.class).kickOutObservers,
                    new ChatRoomKickOutEvent(room.info.getRoomId(), reason, extension));
        }
        if (member.getMemberType() == MemberType.GUEST) {
            room.members.remove(member.getAccount());
        }
    }

    public InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
        // Any member inside the room may kick another here, while the SDK allows only the creator
        // and admins.
        Room room = joined(roomId);
        if (room == null) {
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        ChatRoomMember member = room.members.get(account);
        if (member == null || !member.isOnline()) {
            return NimFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        push(room, room.members.get(me()), NotificationType.ChatRoomMemberKicked, member, notifyExtension);
        putOut(room, member, ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER, notifyExtension);
        return NimFuture.success(null);
    }

    public InvocationFuture<Void> updateRoomInfo(String roomId, ChatRoomUpdateInfo update, boolean needNotify,
                                                 Map<String, Object> notifyExtension) {
        // Any member inside the room may update its info here, while the SDK allows only the
        // creator and admins.
        Room room = joined(roomId);
        if (room == null) {
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        if (update.getName() != null) {
            room.info.setName(update.getName());
        }
        if (update.getAnnouncement() != null) {
            room.info.setAnnouncement(update.getAnnouncement());
        }
        if (update.getBroadcastUrl() != null) {
            room.info.setBroadcastUrl(update.getBroadcastUrl());
        }
        if (update.getExtension() != null) {
            room.info.setExtension(update.getExtension());
        }
        if (update.getQueueLevel() != null) {
            room.info.setQueueLevel(update.getQueueLevel());
        }
        if (needNotify) {
            push(room, room.members.get(me()), NotificationType.ChatRoomInfoUpdated, null, notifyExtension);
        }
        return NimFuture.success(null);
    }

    public InvocationFuture<Void> updateMyRoomRole(String roomId, ChatRoomMemberUpdate update, boolean needSave,
                                                   Map<String, Object> notifyExtension) {
        // needSave is ignored: the new nick, avatar and extension are always kept in memory, while
        // the SDK saves them for fixed members only when needSave is set.
        Room room = joined(roomId);
        if (room == null) {
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        ChatRoomMember member = room.members.get(me());
        if (update.getNick() != null) {
            member.setNick(update.getNick());
        }
        if (update.getAvatar() != null) {
            member.setAvatar(update.getAvatar());
        }
        if (update.getExtension() != null) {
            member.setExtension(update.getExtension());
        }
        NIMClient.getService(UserService.class).remember(member.getAccount(), member.getNick(), member.getAvatar());
        push(room, member, NotificationType.ChatRoomMyRoomRoleUpdated, member, notifyExtension);
        return NimFuture.success(null);
    }

    /**
     * Queue changes are pushed to the room as ChatRoomQueueChangeAttachment notifications. A
     * room's queue level above 0 leaves the queue to its creator and admins.
     */
    public InvocationFuture<Void> updateQueue(String roomId, String key, String value) {
        Room room = joined(roomId);
        if (room == null) {
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        ChatRoomMember me = room.members.get(me());
        if (room.info.getQueueLevel() > 0 && me.getMemberType() != MemberType.CREATOR
                && me.getMemberType() != MemberType.ADMIN) {
            return NimFuture.failed(403);
        }
        room.queue.put(key, value);
        deliver(room, me, new ChatRoomQueueChangeAttachment(me.getAccount(), ChatRoomQueueChangeType.OFFER, key, value));
        return NimFuture.success(null);
    }

    /**
     * Takes the entry under key out of the queue; a null key takes the head.
     */
    public InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key) {
        Room room = joined(roomId);
        if (room == null) {
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        if (key == null && !room.queue.isEmpty()) {
            key = room.queue.keySet().iterator().next();
        }
        if (key == null || !room.queue.containsKey(key)) {
            return NimFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        String value = room.queue.remove(key);
        ChatRoomMember me = room.members.get(me());
        deliver(room, me, new ChatRoomQueueChangeAttachment(me.getAccount(), ChatRoomQueueChangeType.POLL, key, value));
        return NimFuture.success(new Entry<>(key, value));
    }

    public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        Room room = joined(roomId);
        if (room == null) {
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        List<Entry<String, String>> result = new ArrayList<>();
        for (Map.Entry<String, String> entry : room.queue.entrySet()) {
            result.add(new Entry<>(entry.getKey(), entry.getValue()));
        }
        return NimFuture.success(result);
    }

    public InvocationFuture<Void> dropQueue(String roomId) {
        Room room = joined(roomId);
        if (room == null) {
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        room.queue.clear();
        ChatRoomMember me = room.members.get(me());
        deliver(room, me, new ChatRoomQueueChangeAttachment(me.getAccount(), ChatRoomQueueChangeType.DROP, "", ""));
        return NimFuture.success(null);
    }

    // Hooks for the backend stand-in: the app's server acting on a room through the IM server's own API.

    /** The server asks for the room's manager changes made by members. */
    public void copyManagersTo(ManagerCopy copy) {
        managerCopy = copy;
    }

    /** The operator of a server push: the room's creator as the room knows it. */
    private ChatRoomMember serverOperator(Room room) {
        String creator = room.info.getCreator() == null ? "" : room.info.getCreator();
        ChatRoomMember operator = room.members.get(creator);
        return operator != null ? operator : new ChatRoomMember(room.info.getRoomId(), creator);
    }

    /** The server opens the room with its owner as creator; an open room keeps its creator. */
    public void serverOpenRoom(String roomId, String creator) {
        Room room = roomOf(roomId);
        if (room.info.getCreator() == null) {
            room.info.setCreator(creator);
        }
    }

    /** The server sets a queue entry of the room. */
    public void serverUpdateQueue(String roomId, String key, String value) {
        Room room = roomOf(roomId);
        room.queue.put(key, value);
        ChatRoomMember operator = serverOperator(room);
        deliver(room, operator, new ChatRoomQueueChangeAttachment(operator.getAccount(), ChatRoomQueueChangeType.OFFER, key, value));
    }

    /** The server sends a custom message, its attachment as the JSON the registered parser reads. */
    public void serverSendMessage(String roomId, String attachmentJson) {
        Room room = roomOf(roomId);
        ChatRoomMessage message = incoming(room, serverOperator(room), MsgTypeEnum.custom,
                NIMClient.getService(MsgService.class).parseAttachment(attachmentJson));
        room.history.add(message);
        deliver(room, message);
    }

    /** The server makes the account an admin of the room, or a normal member again. */
    public void serverMarkManager(String roomId, String account, boolean admin) {
        Room room = roomOf(roomId);
        ChatRoomMember member = memberOf(room, account);
        member.setMemberType(admin ? MemberType.ADMIN : MemberType.NORMAL);
        push(room, serverOperator(room), admin ? NotificationType.ChatRoomManagerAdd
                : NotificationType.ChatRoomManagerRemove, member, null);
    }

    /**
     * Another account entered the room through the server (its profile as its member extension),
     * or left it. This session's own entering and leaving go through enterChatRoomEx and exitChatRoom.
     */
    public void serverMember(String roomId, String account, String nick, String avatar, String profile, boolean entered) {
        Room room = roomOf(roomId);
        ChatRoomMember member = room.members.get(account);
        if (account.equals(me()) || !entered && (member == null || !member.isOnline())) {
            return;
        }
        if (entered) {
            if (member == null) {
                member = memberOf(room, account);
                member.setMemberType(account.equals(room.info.getCreator()) ? MemberType.CREATOR : MemberType.GUEST);
            }
            member.setNick(nick);
            member.setAvatar(avatar);
            Map<String, Object> extension = new HashMap<>();
            extension.put("profile", profile);
            member.setExtension(extension);
            member.setOnline(true);
            member.setEnterTime(System.currentTimeMillis());
            NIMClient.getService(UserService.class).remember(account, nick, avatar);
        }
        push(room, member, entered ? NotificationType.ChatRoomMemberIn : NotificationType.ChatRoomMemberExit, member, null);
        if (!entered) {
            leave(room, member);
        }
    }
}
