// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.msg.model.RecentContact
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public class RecentContact implements Serializable {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage recent;
    private int unreadCount;

    /**
     * Constructed directly here, whereas in the NetEase SDK RecentContact is an interface whose
     * objects the SDK produces.
     */
    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /**
     * Takes a newer message of this session as the shown one.
     */
    public void update(IMMessage message, boolean unread) {
        recent = message;
        if (unread) {
            unreadCount++;
        }
    }

    public void clearUnread() {
        unreadCount = 0;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getRecentMessageId() {
        return recent == null ? null : recent.getUuid();
    }

    public String getFromAccount() {
        return recent == null ? null : recent.getFromAccount();
    }

    public String getFromNick() {
        return recent == null ? null : recent.getFromNick();
    }

    public MsgTypeEnum getMsgType() {
        return recent == null ? MsgTypeEnum.undef : recent.getMsgType();
    }

    public MsgStatusEnum getMsgStatus() {
        return recent == null ? null : recent.getStatus();
    }

    public String getContent() {
        return recent == null ? "" : recent.getContent();
    }

    public MsgAttachment getAttachment() {
        return recent == null ? null : recent.getAttachment();
    }

    public long getTime() {
        return recent == null ? 0 : recent.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
