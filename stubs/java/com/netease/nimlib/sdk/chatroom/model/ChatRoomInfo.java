// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

public class ChatRoomInfo implements Serializable, Cloneable {
    private String roomId;
    private String name;
    private String announcement;
    private String broadcastUrl;
    private String creator;
    private int onlineUserCount;
    private int queueLevel;
    private boolean mute;
    private Map<String, Object> extension;

    public ChatRoomInfo(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getBroadcastUrl() {
        return broadcastUrl;
    }

    public void setBroadcastUrl(String broadcastUrl) {
        this.broadcastUrl = broadcastUrl;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public int getQueueLevel() {
        return queueLevel;
    }

    public void setQueueLevel(int queueLevel) {
        this.queueLevel = queueLevel;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    @Override
    public ChatRoomInfo clone() {
        try {
            return (ChatRoomInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
