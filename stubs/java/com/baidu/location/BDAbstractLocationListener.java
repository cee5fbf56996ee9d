// Plain stand-in for the Baidu location SDK (a device): reports the device's last known location.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
