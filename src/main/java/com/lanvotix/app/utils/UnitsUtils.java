/*
 * Static helpers convert distances into nautical-mile strings, divide and format values, and
 * compute the centre of a point set. They also give the bearing between two coordinates in two
 * conventions, and the summed length of a polyline. getHl combines the map library's metre
 * distances with conversionM.
 */
package com.lanvotix.app.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.DecimalFormat;
import java.util.List;

public class UnitsUtils {

    /**
     * Divides kilometres by 1.852 in float precision and formats the result to two decimals, so
     * 3.704 gives "2.00". An input of exactly zero returns an empty string rather than "0.00".
     */
    public static String conversion(double m){//公里转为海里
        if (m==0){
            return "";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format((float) m / 1.852f);
    }

    /**
     * Multiplies metres by 0.0005399568, which is about 1/1852, so 1852 gives "1.00". Zero returns
     * "", while negative values pass through.
     */
    public static String conversionM(double m){//m转为海里
        if (m==0){
            return "";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format((float)m * 0.0005399568f);
    }
    /**
     * Formats to one decimal using DecimalFormat's default half-even rounding, so divided(1, 3)
     * gives "0.3".
     */
    public static String divided(double m, double n){//m/n
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return decimalFormat.format(m/n);
    }


    /**
     * 计算中心点
     *
     * @param LatLngList
     * @return
     */
    public static LatLng getCenterPoint(List<LatLng> LatLngList) {
        // The result is the centre of the bounding box of all points, not their average position.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng point : LatLngList) {
            boundsBuilder.include(point);
        }
        LatLngBounds bounds = boundsBuilder.build();
        return bounds.getCenter();
    }


    /**
     * 根据参数传递的参数计算得到两点之间的角度
     *
     * @param fromPoint
     * @param toPoint
     *            所要瞄准的地理坐标点
     * @return
     */
    public static double GetLineAngle(LatLng fromPoint, LatLng toPoint) {
        double lat_a = fromPoint.latitude * Math.PI / 180;
        double lng_a = fromPoint.longitude * Math.PI / 180;
        double lat_b = toPoint.latitude * Math.PI / 180;
        double lng_b = toPoint.longitude * Math.PI / 180;
        double d = 0;
        // This angle is measured counterclockwise from east: equal latitudes give 0 for a target
        // to the east or 180 to the west, and equal longitudes give 90 to the north or 270 to the
        // south. Identical points take the equal-latitude branch and return 0.
        if (fromPoint.latitude == toPoint.latitude
                || fromPoint.longitude == toPoint.longitude) {
            if (fromPoint.latitude == toPoint.latitude) {
                // 纬度相同
                if (toPoint.longitude < fromPoint.longitude) {
                    d = 180;
                }
                return d;
            } else {
                // 经度相同
                if (toPoint.latitude < fromPoint.latitude) {
                    d = 270;
                } else {
                    d = 90;
                }
                return d;
            }
        }

        // This is the cosine of the central angle between the two points on a sphere, and the next
        // line turns it into its sine.
        d = Math.sin(lat_a) * Math.sin(lat_b) + Math.cos(lat_a)
                * Math.cos(lat_b) * Math.cos(lng_b - lng_a);
        d = Math.sqrt(1 - d * d);

        // asin yields the bearing from north, -90 to 90. abs folds that to 0 to 90, and 90 less
        // it is the angle from the east-west line, as on the axes above. The target's quadrant
        // relative to the origin then places it between 0 and 360.
        d = Math.cos(lat_b) * Math.sin(lng_b - lng_a) / d;
        d = Math.asin(d) * 180 / Math.PI;
        // For example, a target south-east at a bearing of 135 gives an asin of 45 and a d of 45,
        // and the fourth-quadrant case then returns 315.
        d = 90 - Math.abs(d);
        if (toPoint.latitude > fromPoint.latitude) {
            if (toPoint.longitude >= fromPoint.longitude) {
                // 第一象限
            } else {
                // 第二象限
                d = 180 - d;
            }

        } else {
            if (toPoint.longitude >= fromPoint.longitude) {
                // 第四象限
                d = 360 - d;
            } else {
                // 第三象限
                d = 180 + d;
            }
        }
        return d;
    }

    //计算两点之间的角度
    public static double computeAzimuth(LatLng pt1,LatLng pt2){



        double latitude1 = pt1.latitude;
        double longitude1 = pt1.longitude;
        double latitude2 = pt2.latitude;
        double longitude2 = pt2.longitude;
        //坐标放大后取整，用于比较两点是否重合及方位
        int latitude1ET6 = (int) (latitude1 * 3600 * 100+0.5);
        // Coordinates scaled by 360000 are in hundredths of an arc-second, and adding 0.5 before
        // the int cast rounds positive values. Points closer than that count as the same point or
        // the same meridian.
        int latitude2ET6 = (int) (latitude2 * 3600 * 100+0.5);
        int longtitide1ET6 = (int) (longitude1 * 3600 * 100+0.5);
        int longtitide2ET6 = (int) (longitude2 * 3600 * 100+0.5);
        double rLat1 = Math.toRadians(latitude1);
        double rLng1 = Math.toRadians(longitude1);
        double rLat2 = Math.toRadians(latitude2);
        double rLng2 = Math.toRadians(longitude2);
        // Coincident points return 0, and a shared longitude returns 0 for north or 180 for south.
        // This result is measured clockwise from north, unlike GetLineAngle.
        if (latitude1ET6 == latitude2ET6 && longtitide1ET6 == longtitide2ET6) {
            return 0;
        }
        if (longtitide1ET6 == longtitide2ET6) {
            if (latitude1ET6 > latitude2ET6) {
                return 180.0;
            }
            return 0;
        }
        // The central angle in radians. Its sine divides the next expression to give the sine of
        // the bearing, which asin limits to -90 through 90.
        double radResult = Math.acos(Math.sin(rLat1) * Math.sin(rLat2) + Math.cos(rLat1)
                * Math.cos(rLat2) * Math.cos(rLng2 - rLng1));
        double result = Math.asin(Math.cos(rLat2) * Math.sin(rLng2 - rLng1)
                / Math.sin(radResult));
        result = Math.toDegrees(result);
        if (latitude2ET6 > latitude1ET6 && longtitide2ET6 > longtitide1ET6) {
        } else if (latitude2ET6 < latitude1ET6 && longtitide2ET6 < longtitide1ET6) {
            // West of the origin the asin result is negative, so 180 minus it lands between 180
            // and 270. For example, a bearing of 225 gives an asin of -45 and becomes 225.
            result = 180 - result;
        } else if (latitude2ET6 < latitude1ET6 && longtitide2ET6 > longtitide1ET6) {
            // South-east: asin gives the mirror image about 90, so a bearing of 135 arrives as 45
            // and becomes 135.
            result = 180 - result;
        } else if (latitude2ET6 > latitude1ET6 && longtitide2ET6 < longtitide1ET6) {
            // North-west: a negative asin, such as -45, becomes 315.
            result = result + 360;
        }
        return result;
    }
    public static String getHl(List<LatLng> list){
        // A list of fewer than two points has no segments, so "0" is returned. Two or more
        // identical points sum to zero, and conversionM then returns "" instead.
        if (list==null||list.size()==0||list.size()==1){
            return "0";
        }
        double d = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            if (i==0){
            }else{
                //路线距离
                LatLng startPoint = new LatLng(list.get(i).latitude, list.get(i).longitude);
                LatLng targetPoint = new LatLng(list.get(i - 1).latitude, list.get(i - 1).longitude);
                // Each leg adds the map library's distance in metres between a point and the one
                // before it. For example, legs of 1000 and 852 sum to 1852 metres, which gives
                // "1.00".
                double tDis = DistanceUtil.getDistance(startPoint, targetPoint);
                d += tDis;
            }
        }
        return UnitsUtils.conversionM(d);
    }

}
