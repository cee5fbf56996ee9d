/*
 * Voyage figures in mixed units: speed in km/h, duration in minutes and distance in metres. All
 * three are boxed, so any may be null.
 */
package com.lanvotix.app.bean;

/**
 * 航次分析
 */
public class TraceAnalysis {

    private Double averSpeed;       //平均航速(km/h)
    private Long traceDuring;       //航行时长(分钟)
    /**
     * For example, 12500 m is 12.5 km.
     */
    private Double traceMiles;      //航行里程(m)

    public Double getAverSpeed() {
        return averSpeed;
    }

    public Long getTraceDuring() {
        return traceDuring;
    }

    public Double getTraceMiles() {
        return traceMiles;
    }
}
