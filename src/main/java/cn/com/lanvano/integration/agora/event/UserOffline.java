/*
 * Mutable event posted when a remote user leaves the RTC channel, carrying the uid and the reason
 * code unchanged from the callback.
 */
package cn.com.lanvano.integration.agora.event;

public class UserOffline {
    int uid;
    int reason;

    public UserOffline(int uid, int reason) {
        this.uid = uid;
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }

    public int getUid() {
        return uid;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
