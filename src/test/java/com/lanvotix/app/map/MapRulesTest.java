package com.lanvotix.app.map;

import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.model.LatLng;
import com.lanvotix.app.utils.BDLatLngUtils;
import com.lanvotix.app.utils.CoordTransform;

import org.junit.Test;

import java.util.List;

/** The coordinate conversion and the wind-circle sector rule the home map rests on. */
public class MapRulesTest {

    @Test
    public void wgs84ToBd09FollowsTheStandardTransform() {
        // Reference (coordtransform, point 116.404, 39.915): WGS84->GCJ02 = (116.41024449916938, 39.91640428150164),
        // and GCJ02->BD09 of that point = (116.41662724378733, 39.922699552216216). Longitude first in and out.
        double[] bd = CoordTransform.wgs84tobd09(116.404, 39.915);
        assertEquals(116.41662724378733, bd[0], 1e-9);
        assertEquals(39.922699552216216, bd[1], 1e-9);
        // Reference: GCJ02->WGS84 of (116.404, 39.915) = (116.39775550083061, 39.91359571849836) (an approximate
        // inverse) and GCJ02->BD09 of (116.404, 39.915) = (116.41036949371029, 39.92133699351021).
        bd = CoordTransform.wgs84tobd09(116.39775550083061, 39.91359571849836);
        assertEquals(116.41036949371029, bd[0], 2e-6);
        assertEquals(39.92133699351021, bd[1], 2e-6);
    }

    @Test
    public void sectorRunsCounterClockwiseFromEastAtTheRadiusInMetres() {
        LatLng c = new LatLng(22.4, 125.6);
        List<LatLng> ne = BDLatLngUtils.sector(c, 28000, 0, 90);
        List<LatLng> nw = BDLatLngUtils.sector(c, 28000, 90, 180);
        assertEquals(91, ne.size());
        // 0 degrees is due east, 90 due north, 180 due west; both ends are included.
        assertEquals(c.latitude, ne.get(0).latitude, 1e-9);
        assertEquals(c.longitude, ne.get(90).longitude, 1e-9);
        assertEquals(c.latitude, nw.get(90).latitude, 1e-9);
        assertEquals(ne.get(90), nw.get(0));
        for (LatLng p : new LatLng[]{ne.get(0), ne.get(45), ne.get(90), nw.get(90)}) {
            assertEquals(28000, metres(c, p), 30);
        }
        assertEquals(1, BDLatLngUtils.sector(c, 0, 90, 90).size());
    }

    static double metres(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
        return 2 * 6378137.0 * Math.asin(Math.sqrt(h));
    }
}
