/*
 * Mutable event posted on the EventBus after the RTC engine reports a successful channel join,
 * holding the channel name, the uid and the elapsed value exactly as the callback passed them.
 */
package cn.com.lanvano.integration.agora.event;

/**
 * 成功加入事件
 */
public class JoinChannelSuccess {

    String channel;
    int uid;
    int elapsed;

    public JoinChannelSuccess(String channel, int uid, int elapsed) {
        this.channel = channel;
        this.uid = uid;
        this.elapsed = elapsed;
    }

    public String getChannel() {
        return channel;
    }

    public int getElapsed() {
        return elapsed;
    }

    public int getUid() {
        return uid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setElapsed(int elapsed) {
        this.elapsed = elapsed;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
