/*
 * Each getter queries LocationManager afresh for the newest last-known fix across enabled
 * providers, so latitude and longitude read separately may come from different fixes.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * 定位服务：读取系统 LocationManager 中最新的一次定位，没有定位时经纬度为 0。
 */
public class LocationService {
    private Context context;

    private LocationService() {
    }

    private static class InstanceHolder {
        private static final LocationService INSTANCE = new LocationService();
    }

    public static LocationService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public double getLatitude() {
        Location location = getLastKnownLocation();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        Location location = getLastKnownLocation();
        return location == null ? 0 : location.getLongitude();
    }

    private Location getLastKnownLocation() {
        // Before init, both getters return 0.
        if (context == null) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            // getProviders(true) lists enabled providers only.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Keeps the fix with the largest timestamp: gps at 1000 ms and network at 2000 ms
                // selects network.
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            // 没有定位权限
            LogService.getInstance().log("LocationService", "no location permission");
        }
        // null when no provider has a fix or permission is missing, which the getters turn into 0.
        return newest;
    }
}
