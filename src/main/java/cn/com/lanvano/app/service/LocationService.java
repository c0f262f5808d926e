package cn.com.lanvano.app.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one Baidu LocationClient, made at start-up; screens register a listener, start it and
 * stop it once they have a fix.
 */
public class LocationService {
    public static LocationService locationService;
    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context.getApplicationContext());
    }

    public static void setLocationOption(LocationClientOption option) {
        locationService.client.setLocOption(option);
    }

    /**
     * GPS on, BD09LL coordinates, a fix every second, with the address (city, district, street).
     */
    public LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        return option;
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
