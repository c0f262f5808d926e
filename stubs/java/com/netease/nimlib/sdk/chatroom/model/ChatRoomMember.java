// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
package com.netease.nimlib.sdk.chatroom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ChatRoomMember implements Serializable, Cloneable, Parcelable {
    public static final Creator<ChatRoomMember> CREATOR = new Creator<ChatRoomMember>() {
        @Override
        public ChatRoomMember createFromParcel(Parcel in) {
            ChatRoomMember member = new ChatRoomMember(in.readString(), in.readString());
            member.memberType = MemberType.valueOf(in.readString());
            member.nick = in.readString();
            member.avatar = in.readString();
            member.extension = in.readHashMap(ChatRoomMember.class.getClassLoader());
            member.online = in.readInt() == 1;
            member.inBlackList = in.readInt() == 1;
            member.muted = in.readInt() == 1;
            member.enterTime = in.readLong();
            return member;
        }

        @Override
        public ChatRoomMember[] newArray(int size) {
            return new ChatRoomMember[size];
        }
    };

    private String roomId;
    private String account;
    private MemberType memberType = MemberType.GUEST;
    private String nick;
    private String avatar;
    private Map<String, Object> extension;
    private boolean online;
    private boolean inBlackList;
    private boolean muted;
    private long enterTime;

    public ChatRoomMember() {
    }

    public ChatRoomMember(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public MemberType getMemberType() {
        return memberType;
    }

    public void setMemberType(MemberType memberType) {
        this.memberType = memberType;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isInBlackList() {
        return inBlackList;
    }

    public void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public long getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(long enterTime) {
        this.enterTime = enterTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(account);
        dest.writeString(memberType.name());
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeMap(extension == null ? null : new HashMap<>(extension));
        dest.writeInt(online ? 1 : 0);
        dest.writeInt(inBlackList ? 1 : 0);
        dest.writeInt(muted ? 1 : 0);
        dest.writeLong(enterTime);
    }

    @Override
    public ChatRoomMember clone() {
        try {
            return (ChatRoomMember) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
