// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;

public class ChatRoomQueueChangeAttachment extends ChatRoomNotificationAttachment {
    public enum ChatRoomQueueChangeType {
        OFFER, POLL, DROP
    }

    private final ChatRoomQueueChangeType changeType;
    private final String key;
    private final String content;

    public ChatRoomQueueChangeAttachment(String operator, ChatRoomQueueChangeType changeType, String key, String content) {
        super(NotificationType.ChatRoomQueueChange, operator, null, new ArrayList<>(), new ArrayList<>(), null);
        this.changeType = changeType;
        this.key = key;
        this.content = content;
    }

    public ChatRoomQueueChangeType getChatRoomQueueChangeType() {
        return changeType;
    }

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }
}
