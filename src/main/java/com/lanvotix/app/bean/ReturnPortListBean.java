/*
 * Port log row whose two times may each be empty. DateUtil.getCalculateTimeBySecs handles a
 * missing time by returning 0分钟.
 */
package com.lanvotix.app.bean;

/**
 * 出入港记录
 */
public class ReturnPortListBean {

    private long id;
    private String leaveTime;       //yyyy-MM-dd HH:mm:ss，可为空
    private String returnTime;      //yyyy-MM-dd HH:mm:ss，可为空

    public long getId() {
        return id;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public String getReturnTime() {
        return returnTime;
    }
}
