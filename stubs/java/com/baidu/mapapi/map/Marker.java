// Stand-in for Baidu Map SDK: com.baidu.mapapi.map.Marker
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    /**
     * Fixed when the marker is made, unlike the Baidu SDK's Marker, which can be moved later with
     * setPosition.
     */
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final String title;

    Marker(LatLng position, BitmapDescriptor icon, String title) {
        this.position = position;
        this.icon = icon;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
