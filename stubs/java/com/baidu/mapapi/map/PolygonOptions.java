// Plain stand-in for the Baidu map renderer: keeps what the app adds, draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    private List<LatLng> points;
    private int fillColor;
    private Stroke stroke;
    private boolean dottedStroke;
    private PolylineDottedLineType dottedStrokeType;

    public PolygonOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions dottedStroke(boolean dottedStroke) {
        this.dottedStroke = dottedStroke;
        return this;
    }

    public PolygonOptions dottedStrokeType(PolylineDottedLineType type) {
        this.dottedStrokeType = type;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public Stroke getStroke() {
        return stroke;
    }

    public boolean isDottedStroke() {
        return dottedStroke;
    }

    public PolylineDottedLineType getDottedStrokeType() {
        return dottedStrokeType;
    }
}
