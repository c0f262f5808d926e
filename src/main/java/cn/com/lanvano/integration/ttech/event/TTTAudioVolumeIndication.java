/*
 * Carries one audio volume reading: a long user id paired with an int level, both set by the
 * constructor and replaceable later through plain getters and setters.
 */
package cn.com.lanvano.integration.ttech.event;

public class TTTAudioVolumeIndication {
    long nUserID;
    int audioLevel;

    public TTTAudioVolumeIndication(long uid,int level){
        this.nUserID = uid;
        this.audioLevel = level;
    }

    public int getAudioLevel() {
        return audioLevel;
    }

    public long getnUserID() {
        return nUserID;
    }

    public void setAudioLevel(int audioLevel) {
        this.audioLevel = audioLevel;
    }

    public void setnUserID(long nUserID) {
        this.nUserID = nUserID;
    }
}
