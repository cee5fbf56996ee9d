/*
 * One track point. traceTime uses the same pattern as DateUtil's seconds format, so it can be
 * passed to DateUtil.getCalculateTimeBySecs.
 */
package com.lanvotix.app.bean;

/**
 * 轨迹点
 */
public class TrajectoryBean {

    private Double latitude;
    private Double longitude;
    private Double speed;           //航速(km/h)
    private String traceTime;       //yyyy-MM-dd HH:mm:ss

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getSpeed() {
        return speed;
    }

    public String getTraceTime() {
        return traceTime;
    }
}
