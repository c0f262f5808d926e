/*
 * Event value pairing a new accompaniment-mixing state with its error code; only the state can be
 * read back.
 */
package cn.com.lanvano.integration.agora.event;

/**
 * 伴奏状态变化事件
 */
public class AudioMixingStateChanged {
    int state;
    int errorCode;

    public AudioMixingStateChanged(int state, int errorCode) {
        this.state = state;
        this.errorCode = errorCode;
    }

    public int getState() {
        return state;
    }
}
