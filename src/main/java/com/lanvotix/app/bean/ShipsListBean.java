/*
 * List row with the display fields for one ship. The signal, warning and share fields are
 * primitive ints, so a missing value reads as 0. Electricity and coordinates are boxed and may be
 * null.
 */
package com.lanvotix.app.bean;

import java.io.Serializable;

/**
 * One row of ship/list. Serializable because the row travels to TrajectoryActivity as "shipsBean".
 */
public class ShipsListBean implements Serializable {

    private String shipName;            //船名
    private String shipCode;            //船编号
    private String deviceNo;            //设备编号
    private String onlineStatus;        //在线状态 "1" 在线
    /**
     * Divide by 10 for volts.
     */
    private Double statElectricity;     //电量(0.1V)
    private int statNetSignalIntensity; //信号 -1..5
    private int warningType;            //告警类型 0..5
    /**
     * Any other value, including the default 0, marks a ship that did not come from sharing.
     */
    private int shareType;              //1 分享得到的船只
    private Double latitude;
    private Double longitude;

    public String getShipName() {
        return shipName;
    }

    public String getShipCode() {
        return shipCode;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public Double getStatElectricity() {
        return statElectricity;
    }

    public int getStatNetSignalIntensity() {
        return statNetSignalIntensity;
    }

    public int getWarningType() {
        return warningType;
    }

    public int getShareType() {
        return shareType;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
