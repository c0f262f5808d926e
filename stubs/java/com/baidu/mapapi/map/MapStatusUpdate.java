// Stand-in for Baidu Map SDK: com.baidu.mapapi.map.MapStatusUpdate
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;

    MapStatusUpdate(LatLng target) {
        this.target = target;
    }
}
