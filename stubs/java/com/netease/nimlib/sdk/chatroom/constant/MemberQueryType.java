// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
package com.netease.nimlib.sdk.chatroom.constant;

/**
 * NORMAL: fixed members, online or not; ONLINE_NORMAL: fixed members now online; GUEST: guests now
 * online.
 */
public enum MemberQueryType {
    UNKNOWN, NORMAL, ONLINE_NORMAL, GUEST
}
