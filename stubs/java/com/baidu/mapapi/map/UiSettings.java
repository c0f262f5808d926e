// Stand-in for Baidu Map SDK: com.baidu.mapapi.map.UiSettings
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean compassEnabled = true;

    /**
     * Only stores the flag, unlike the Baidu SDK, where it shows or hides the compass on the map.
     */
    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }
}
