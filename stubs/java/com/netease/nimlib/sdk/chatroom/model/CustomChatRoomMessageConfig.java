// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class CustomChatRoomMessageConfig implements Serializable {
    /** Not kept in the room's server history. */
    public boolean skipHistory;
}
