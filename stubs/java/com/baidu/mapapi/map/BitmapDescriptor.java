// Stand-in for Baidu Map SDK: com.baidu.mapapi.map.BitmapDescriptor
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
