// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Only the fields that were set are applied.
 */
public class ChatRoomUpdateInfo implements Serializable {
    private String name;
    private String announcement;
    private String broadcastUrl;
    private Map<String, Object> extension;
    private Integer queueLevel;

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

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    public Integer getQueueLevel() {
        return queueLevel;
    }

    public void setQueueLevel(int queueLevel) {
        this.queueLevel = queueLevel;
    }
}
