/*
 * Mutable event posted when a remote user joins the RTC channel, carrying that user's uid and the
 * elapsed value from the callback.
 */
package cn.com.lanvano.integration.agora.event;

public class UserJoined {

    int uid;
    int elapsed;

    public UserJoined(int uid, int elapsed) {
        this.uid = uid;
        this.elapsed = elapsed;
    }

    public int getElapsed() {
        return elapsed;
    }

    public int getUid() {
        return uid;
    }

    public void setElapsed(int elapsed) {
        this.elapsed = elapsed;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
