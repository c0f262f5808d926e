// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.msg.constant.NotificationType
package com.netease.nimlib.sdk.msg.constant;

/**
 * Lists chat-room kinds only; the SDK enum also has team kinds.
 */
public enum NotificationType {
    undefined, ChatRoomMemberIn, ChatRoomMemberExit, ChatRoomMemberBlackAdd, ChatRoomMemberBlackRemove,
    ChatRoomManagerAdd, ChatRoomManagerRemove, ChatRoomCommonAdd, ChatRoomCommonRemove,
    ChatRoomInfoUpdated, ChatRoomMemberKicked, ChatRoomMyRoomRoleUpdated, ChatRoomQueueChange
}
