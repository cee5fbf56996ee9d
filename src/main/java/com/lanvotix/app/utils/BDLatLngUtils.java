package com.lanvotix.app.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图坐标工具
 */
public class BDLatLngUtils {
    /**
     * 每度纬度的长度（米）
     */
    private static final double METERS_PER_DEGREE = 6378137.0 * Math.PI / 180.0;

    /**
     * 扇形弧线上的点：角度从正东起逆时针（0 东，90 北，180 西，270 南），每 1 度一个点，两端都包含。
     *
     * @param center   圆心
     * @param radius   半径（米）
     * @param startDeg 起始角度
     * @param endDeg   结束角度
     */
    public static List<LatLng> sector(LatLng center, double radius, int startDeg, int endDeg) {
        List<LatLng> points = new ArrayList<>();
        double cosLat = Math.cos(Math.toRadians(center.latitude));
        for (int deg = startDeg; deg <= endDeg; deg++) {
            double rad = Math.toRadians(deg);
            double lat = center.latitude + radius * Math.sin(rad) / METERS_PER_DEGREE;
            double lng = center.longitude + radius * Math.cos(rad) / (METERS_PER_DEGREE * cosLat);
            points.add(new LatLng(lat, lng));
        }
        return points;
    }
}
