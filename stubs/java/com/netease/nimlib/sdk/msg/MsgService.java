// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.msg.MsgService (one-to-one messages kept in memory per account, as this device's local store)
package com.netease.nimlib.sdk.msg;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    /** One account's local store, as the SDK keeps one per account on the device. */
    private static class Local {
        /** Stored messages, oldest first; custom attachments are held as the JSON they were saved as. */
        final List<IMMessage> store = new ArrayList<>();
        final Map<String, String> attachJson = new LinkedHashMap<>();
        final Map<String, RecentContact> recentContacts = new LinkedHashMap<>();
    }

    private MsgAttachmentParser parser;
    /**
     * Everything here lives only in memory and is lost when the process ends, unlike the SDK's
     * message database on the device.
     */
    private final Map<String, Local> locals = new HashMap<>();

    MsgService() {
    }

    /** The logged-in account's store. */
    private Local local() {
        return locals.computeIfAbsent(String.valueOf(NIMClient.getCurrentAccount()), account -> new Local());
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /**
     * The message as it comes back from the wire (send true) or the local store (send false):
     * a custom attachment leaves as its toJson and returns through the registered parser.
     */
    @SuppressWarnings("unchecked")
    public <T extends IMMessage> T transfer(T message, boolean send) {
        T copy = (T) message.clone();
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
            copy.setAttachment(parse(message.getAttachment().toJson(send)));
        }
        return copy;
    }

    /** Hook for the backend stand-in: an attachment's JSON as the registered parser reads it. */
    public MsgAttachment parseAttachment(String json) {
        return parse(json);
    }

    private MsgAttachment parse(String json) {
        if (parser == null || json == null) {
            return null;
        }
        try {
            return parser.parse(json);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String account = NIMClient.getCurrentAccount();
        if (TextUtils.isEmpty(account)) {
            message.setStatus(MsgStatusEnum.fail);
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        message.setFromAccount(account);
        message.setDirect(MsgDirectionEnum.Out);
        // Nothing goes over the network: the message counts as sent at once and never reaches the
        // other account, with no sending state or status observer updates as in the SDK.
        message.setStatus(MsgStatusEnum.success);
        if (!resend) {
            message.setTime(System.currentTimeMillis());
        }
        // The file goes up with the message; here its address is the local file itself.
        if (message.getAttachment() instanceof com.netease.nimlib.sdk.msg.attachment.FileAttachment) {
            com.netease.nimlib.sdk.msg.attachment.FileAttachment file = (com.netease.nimlib.sdk.msg.attachment.FileAttachment) message.getAttachment();
            if (file.getUrl() == null && file.getPath() != null) {
                file.setUrl(android.net.Uri.fromFile(new java.io.File(file.getPath())).toString());
            }
        }
        keep(message, false);
        return NimFuture.success(null);
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        if (message.getFromAccount() == null) {
            message.setFromAccount(NIMClient.getCurrentAccount());
        }
        keep(message, message.getDirect() == MsgDirectionEnum.In);
        if (notify) {
            List<IMMessage> list = new ArrayList<>();
            list.add(message);
            NimFuture.notify(NIMClient.getService(MsgServiceObserve.class).receiveObservers, list);
        }
        return NimFuture.success(null);
    }

    private void keep(IMMessage message, boolean incoming) {
        Local local = local();
        deleteChattingHistory(message);
        IMMessage stored = message.clone();
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
            local.attachJson.put(message.getUuid(), message.getAttachment().toJson(false));
            stored.setAttachment(null);
        }
        local.store.add(stored);
        String key = message.getSessionType() + "/" + message.getSessionId();
        RecentContact contact = local.recentContacts.remove(key);
        if (contact == null) {
            contact = new RecentContact(message.getSessionId(), message.getSessionType());
        }
        boolean unread = incoming && (message.getConfig() == null || message.getConfig().enableUnreadCount);
        contact.update(message, unread);
        local.recentContacts.put(key, contact);
        notifyRecentContact(contact);
    }

    private void notifyRecentContact(RecentContact contact) {
        List<RecentContact> list = new ArrayList<>();
        list.add(contact);
        NimFuture.notify(NIMClient.getService(MsgServiceObserve.class).recentContactObservers, list);
    }

    private IMMessage restore(IMMessage stored) {
        IMMessage copy = stored.clone();
        Local local = local();
        if (local.attachJson.containsKey(stored.getUuid())) {
            copy.setAttachment(parse(local.attachJson.get(stored.getUuid())));
        }
        return copy;
    }

    public void deleteChattingHistory(IMMessage message) {
        Local local = local();
        for (int i = local.store.size() - 1; i >= 0; i--) {
            if (local.store.get(i).isTheSame(message)) {
                local.store.remove(i);
            }
        }
        local.attachJson.remove(message.getUuid());
    }

    public void deleteRecentContact2(String contactId, SessionTypeEnum sessionType) {
        local().recentContacts.remove(sessionType + "/" + contactId);
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>(local().recentContacts.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return NimFuture.success(list);
    }

    public int getTotalUnreadCount() {
        int count = 0;
        for (RecentContact contact : local().recentContacts.values()) {
            count += contact.getUnreadCount();
        }
        return count;
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContact contact = local().recentContacts.get(sessionType + "/" + account);
        if (contact != null && contact.getUnreadCount() > 0) {
            contact.clearUnread();
            notifyRecentContact(contact);
        }
    }

    /**
     * Messages of the anchor's session beyond the anchor's time; an anchor with time 0 starts from
     * the newest end.
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> session = new ArrayList<>();
        for (IMMessage stored : local().store) {
            if (TextUtils.equals(stored.getSessionId(), anchor.getSessionId())
                    && stored.getSessionType() == anchor.getSessionType()
                    && !stored.isTheSame(anchor)) {
                boolean older = anchor.getTime() == 0 || stored.getTime() <= anchor.getTime();
                boolean newer = stored.getTime() >= anchor.getTime();
                if (direction == QueryDirectionEnum.QUERY_OLD ? older : newer) {
                    session.add(stored);
                }
            }
        }
        List<IMMessage> result = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            for (int i = session.size() - 1; i >= 0 && result.size() < limit; i--) {
                result.add(restore(session.get(i)));
            }
            if (asc) {
                Collections.reverse(result);
            }
        } else {
            for (int i = 0; i < session.size() && result.size() < limit; i++) {
                result.add(restore(session.get(i)));
            }
            if (!asc) {
                Collections.reverse(result);
            }
        }
        return NimFuture.success(result);
    }

    /** Hook for the backend stand-in: a custom notification the app's server sends to this account. */
    public void receiveCustomNotification(CustomNotification notification) {
        if (TextUtils.equals(NIMClient.getCurrentAccount(), notification.getSessionId())) {
            NimFuture.notify(NIMClient.getService(MsgServiceObserve.class).customNotificationObservers, notification);
        }
    }

    /**
     * Only this device is online here, so a notification reaches observers only when it is
     * addressed to the own account.
     */
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        String account = NIMClient.getCurrentAccount();
        if (TextUtils.isEmpty(account)) {
            return NimFuture.failed(ResponseCode.RES_EUNKNOWN);
        }
        notification.setFromAccount(account);
        notification.setTime(System.currentTimeMillis());
        if (TextUtils.equals(account, notification.getSessionId())) {
            NimFuture.notify(NIMClient.getService(MsgServiceObserve.class).customNotificationObservers, notification);
        }
        return NimFuture.success(null);
    }
}
