/*
 * Mutable event carrying one volume callback from the RTC handler: the per-speaker volume array
 * and the total volume, exposed through getters and setters.
 */
package cn.com.lanvano.integration.agora.event;

import io.agora.rtc.IRtcEngineEventHandler;

public class AudioVolumeIndication {

    /**
     * Holds the array reference as given; neither the constructor nor the setter copies it.
     */
    IRtcEngineEventHandler.AudioVolumeInfo[] speakers;
    int totalVolume;

    public AudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        this.speakers = speakers;
        this.totalVolume = totalVolume;
    }

    public IRtcEngineEventHandler.AudioVolumeInfo[] getSpeakers() {
        return speakers;
    }

    public int getTotalVolume() {
        return totalVolume;
    }

    public void setSpeakers(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        this.speakers = speakers;
    }

    public void setTotalVolume(int totalVolume) {
        this.totalVolume = totalVolume;
    }
}
