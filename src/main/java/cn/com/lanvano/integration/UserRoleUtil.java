/*
 * Answers role questions about the current user: a fixed list of ids marks GM accounts, and the
 * room-role checks compare the role UserCache reports for the room against the chat-room
 * MemberType constants.
 */
package cn.com.lanvano.integration;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

public class UserRoleUtil {

    /**
     * 是否是GM账号
     */
    public static boolean checkGM(int uid) {
        // Linear scan over six fixed ids; any uid not in the array, including 0, yields false.
        int[] number = new int[]{40000, 40001, 42856, 41660, 42915, 42984};
        for (int i = 0; i < number.length; i++) {
            if (number[i] == uid) return true;
        }
        return false;
    }

    /**
     * 检查当前角色是否是管理员
     */
    public static boolean isAdmin() {
        return MemberType.ADMIN == UserCache.getRoleInRoom();
    }

    /**
     * 检查当前角色是房主
     */
    public static boolean isHost() {
        return MemberType.CREATOR == UserCache.getRoleInRoom();
    }

    /**
     * 检查当前角色是管理员或者房主
     */
    public static boolean isHostOrManager() {
        return isHost() || isAdmin();
    }

    /**
     * 检查当前角色是普通用户
     */
    public static boolean isNormal() {
        return MemberType.NORMAL == UserCache.getRoleInRoom();
    }
}
