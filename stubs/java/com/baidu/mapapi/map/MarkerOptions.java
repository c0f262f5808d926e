// Stand-in for Baidu Map SDK: com.baidu.mapapi.map.MarkerOptions
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType {
        none, drop, grow, jump
    }

    LatLng position;
    BitmapDescriptor icon;
    boolean draggable;
    MarkerAnimateType animateType = MarkerAnimateType.none;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        this.animateType = animateType;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    @Override
    Overlay create() {
        // The draggable flag and animate type are dropped here, unlike the Baidu SDK, whose Marker
        // reports draggability through isDraggable.
        return new Marker(position, icon, title);
    }
}
