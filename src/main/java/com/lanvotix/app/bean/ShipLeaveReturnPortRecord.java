/*
 * Last voyage state: leaveFlag tells whether the ship is out, the two times mark the voyage's
 * ends, and traceAnalysis holds its figures. Every field is a reference and may be null.
 */
package com.lanvotix.app.bean;

/**
 * 船舶最近一次出入港记录
 */
public class ShipLeaveReturnPortRecord {

    private Integer leaveFlag;          //1 已出港
    /**
     * DateUtil's duration helpers take milliseconds, so multiply by 60000 first: 90 minutes gives
     * 5400000 ms and 1小时30分钟.
     */
    private Long leaveElipsedTime;      //出港时长(分钟)
    private String returnTime;          //入港时间
    private String leaveTime;           //出港时间
    private TraceAnalysis traceAnalysis;

    public Integer getLeaveFlag() {
        return leaveFlag;
    }

    public Long getLeaveElipsedTime() {
        return leaveElipsedTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public TraceAnalysis getTraceAnalysis() {
        return traceAnalysis;
    }
}
