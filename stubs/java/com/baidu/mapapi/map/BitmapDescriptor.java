// Plain stand-in for the Baidu map renderer: keeps what the app adds, draws nothing.
package com.baidu.mapapi.map;

/** An image for the map; only used as a parameter type (the app passes null). */
public final class BitmapDescriptor {
    private BitmapDescriptor() {
    }
}
