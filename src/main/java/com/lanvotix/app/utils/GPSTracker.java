/*
 * Reads the device's last known position once, in the constructor, and keeps it for canGetLocation
 * and getLocation; the location permission must already be granted.
 */
package com.lanvotix.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * 本机位置：取 GPS 或网络定位的最后一次位置（调用前须已获得定位权限）
 */
public class GPSTracker {

    private Location location;

    @SuppressLint("MissingPermission")
    public GPSTracker(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        // GPS is tried before network; a disabled provider, or one with no cached fix, falls
        // through to the next, and if none yields a fix, location stays null.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    LogUtils.i("定位来源：" + provider);
                    return;
                }
            }
        }
    }

    /**
     * 有位置时才为 true，此时 getLocation() 不为空
     */
    public boolean canGetLocation() {
        return location != null;
    }

    public Location getLocation() {
        return location;
    }
}
