// Plain stand-in for the Baidu map renderer: keeps what the app adds, draws nothing.
package com.baidu.mapapi.map;

/** Base of the option builders given to BaiduMap.addOverlay. */
public abstract class OverlayOptions {
}
