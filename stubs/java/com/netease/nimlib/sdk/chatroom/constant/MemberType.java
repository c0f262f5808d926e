// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.chatroom.constant.MemberType
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    UNKNOWN(-2), GUEST(-1), LIMITED(-3), NORMAL(0), CREATOR(1), ADMIN(2), ANONYMOUS(4);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
