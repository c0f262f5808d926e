// Stand-in for Baidu Map SDK: com.baidu.mapapi.SDKInitializer
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        // Only the context is kept here; the Baidu SDK also checks the app key and starts its map
        // engine.
        SDKInitializer.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        SDKInitializer.coordType = coordType;
    }

    public static CoordType getCoordType() {
        return coordType;
    }

    public static Context getContext() {
        return context;
    }
}
