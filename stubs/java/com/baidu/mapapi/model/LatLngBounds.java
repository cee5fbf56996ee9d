// Plain stand-in for the Baidu map renderer: keeps what the app adds, draws nothing.
package com.baidu.mapapi.model;

/** A latitude/longitude box; built from no points, its corners and centre are null. */
public final class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public LatLng getCenter() {
        if (northeast == null) {
            return null;
        }
        return new LatLng((northeast.latitude + southwest.latitude) / 2, (northeast.longitude + southwest.longitude) / 2);
    }

    public static final class Builder {
        private double north, south, east, west;
        private boolean empty = true;

        public Builder include(LatLng point) {
            if (point == null) {
                return this;
            }
            if (empty) {
                north = south = point.latitude;
                east = west = point.longitude;
                empty = false;
            } else {
                north = Math.max(north, point.latitude);
                south = Math.min(south, point.latitude);
                east = Math.max(east, point.longitude);
                west = Math.min(west, point.longitude);
            }
            return this;
        }

        public LatLngBounds build() {
            return empty ? new LatLngBounds(null, null) : new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}
