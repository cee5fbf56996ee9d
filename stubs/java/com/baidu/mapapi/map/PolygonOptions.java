// Plain stand-in for the Baidu map renderer: keeps what the app adds, draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    private List<LatLng> points;

    public PolygonOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    /**
     * Fill, stroke and dotted options are dropped here, whereas the Baidu SDK draws the polygon
     * with them.
     */
    public PolygonOptions fillColor(int fillColor) {
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        return this;
    }

    public PolygonOptions dottedStroke(boolean dottedStroke) {
        return this;
    }

    public PolygonOptions dottedStrokeType(PolylineDottedLineType type) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
