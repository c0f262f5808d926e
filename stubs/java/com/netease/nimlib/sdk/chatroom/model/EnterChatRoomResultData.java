// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class EnterChatRoomResultData implements Serializable {
    private final String roomId;
    private final String account;
    private final ChatRoomInfo roomInfo;
    private final ChatRoomMember member;

    public EnterChatRoomResultData(String roomId, String account, ChatRoomInfo roomInfo, ChatRoomMember member) {
        this.roomId = roomId;
        this.account = account;
        this.roomInfo = roomInfo;
        this.member = member;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public ChatRoomMember getMember() {
        return member;
    }

    /**
     * Always 200 here; the SDK reports the code the server returned on entering.
     */
    public int getResCode() {
        return 200;
    }
}
