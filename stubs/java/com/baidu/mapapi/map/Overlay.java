// Plain stand-in for the Baidu map renderer: keeps what the app adds, draws nothing.
package com.baidu.mapapi.map;

/** An overlay on the map: the options it was added with. */
public class Overlay {
    private final OverlayOptions options;
    private final BaiduMap map;

    Overlay(OverlayOptions options, BaiduMap map) {
        this.options = options;
        this.map = map;
    }

    public OverlayOptions getOptions() {
        return options;
    }

    public void remove() {
        map.removeOverLays(java.util.Collections.singletonList(this));
    }
}
