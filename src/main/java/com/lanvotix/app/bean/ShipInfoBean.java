/*
 * Detail response for one ship: identity text, owner contact, position, device readings and the
 * nested last-voyage record. Numeric readings and coordinates use boxed types, so each may be null
 * and must be checked before unboxing or arithmetic.
 */
package com.lanvotix.app.bean;

/**
 * ship/shipInfo 返回的船舶详情
 */
public class ShipInfoBean {

    private String shipName;            //船名
    private String shipCode;            //船编号
    private String deviceNo;            //设备编号
    private String shipOwnerName;       //船东
    private String shipOwnerMobile;     //船东电话
    private String areaName;            //所属区域
    /**
     * With String.split on commas, an empty string gives a single empty entry rather than none.
     */
    private String deviceInstallImg;    //安装图片，逗号分隔
    private Double longitude;
    private Double latitude;
    /**
     * Text, not a number, so compare with "1" through equals.
     */
    private String onlineStatus;        //在线状态 "1" 在线
    private String version;             //设备版本
    /**
     * Divide by 10 for volts; for example, 37.0 gives 3.7 V.
     */
    private Double statElectricity;     //电量(0.1V)
    private Integer statNetSignalIntensity;
    private Integer warningType;
    private Integer statGpsSignalIntensity;
    private String createTime;          //安装时间
    /**
     * Holds the leave and return times and the voyage analysis; it is a reference, so it may be
     * null.
     */
    private ShipLeaveReturnPortRecord shipLeaveReturnPortRecord;

    public String getShipName() {
        return shipName;
    }

    public String getShipCode() {
        return shipCode;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getShipOwnerName() {
        return shipOwnerName;
    }

    public String getShipOwnerMobile() {
        return shipOwnerMobile;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeviceInstallImg() {
        return deviceInstallImg;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public String getVersion() {
        return version;
    }

    public Double getStatElectricity() {
        return statElectricity;
    }

    public Integer getStatNetSignalIntensity() {
        return statNetSignalIntensity;
    }

    public Integer getWarningType() {
        return warningType;
    }

    public Integer getStatGpsSignalIntensity() {
        return statGpsSignalIntensity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public ShipLeaveReturnPortRecord getShipLeaveReturnPortRecord() {
        return shipLeaveReturnPortRecord;
    }
}
