// Plain stand-in for the Baidu location SDK (a device): reports the device's last known location.
package com.baidu.location;

public class LocationClientOption {
    private boolean openGps;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
