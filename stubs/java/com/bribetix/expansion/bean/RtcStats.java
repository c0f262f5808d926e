// Stand-in for the TTT voice SDK: com.bribetix.expansion.bean.RtcStats
package com.bribetix.expansion.bean;

public class RtcStats {
    private final int totalDuration;

    public RtcStats(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public int getTotalDuration() {
        return totalDuration;
    }
}
