// Plain stand-in for the Baidu map renderer: keeps what the app adds, draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** A change of map status, made by MapStatusUpdateFactory; unset parts keep the current status. */
public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int width, height;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    MapStatus apply(MapStatus current) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = Float.isNaN(zoom) ? current.zoom : zoom;
        if (bounds != null && bounds.northeast != null) {
            newTarget = bounds.getCenter();
            if (width > 0 && height > 0) {
                newZoom = fitZoom(bounds, width, height);
            }
        }
        return new MapStatus(newTarget, Math.max(4f, Math.min(21f, newZoom)));
    }

    /** The largest zoom (256 px tiles, Web Mercator) at which the box fits in width x height px. */
    private static float fitZoom(LatLngBounds b, int width, int height) {
        double lngSpan = b.northeast.longitude - b.southwest.longitude;
        double ySpan = mercatorY(b.northeast.latitude) - mercatorY(b.southwest.latitude);
        double zx = lngSpan > 0 ? log2(width * 360.0 / (256 * lngSpan)) : 21;
        double zy = ySpan > 0 ? log2(height * 2 * Math.PI / (256 * ySpan)) : 21;
        return (float) Math.min(zx, zy);
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
