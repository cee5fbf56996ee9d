/*
 * Carries one ship's device and status snapshot as Serializable fields with plain getters and
 * setters. It holds identity, owner and master details, port and area ids with their names,
 * warning data, a position, stat fields and a list of trace points. Position uses boxed Doubles,
 * so an absent fix is null rather than 0, and each coordinate has both a double and a Double
 * setter overload. No method derives one field from another, so the id and name pairs and the
 * position stay exactly as each setter left them.
 */
package com.lanvotix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing a bean whose traceList is non-null also writes the list elements, so it succeeds
 * only if TraceBean is serializable. As in FindShipsBean, no serialVersionUID is declared.
 */
public class ShipsBean implements Serializable {

    //creatBy update_time fileds
    private String createTime;
    /**
     * Only create and update times are kept here, as unparsed Strings.
     */
    private String updateTime;
    private int rowNumber;
    private int id;
    private String shipName;            //船名号
    private String shipCode;            //电子编码
    private String deviceNo;            //设备编号
    private String deviceVendor;        //设备厂商
    private String gongNengLeiXing;     //功能类型
    private String zuoYeLeiXing;        //作业类型
    private String shipOwnerName;       //船东名字
    private String shipOwnerMobile;     //船东电话
    private String shipMasterName;      //船长/主要责任人姓名
    private String shipMasterMobile;    //船长/主要责任人电话
    /**
     * The port id and name are separate fields, so setting one leaves the other unchanged and
     * callers must set both to keep them matching. The same holds for areaId and areaName.
     */
    private int chuanJiGangId;         //船籍港id
    private String chuanJiGangName;  //船籍港
    private int areaId;                //片区id
    private String areaName;        //片区名称
    private int warningType;        //警告类型
    private String warningTime;     //警告日期

    /**
     * Boxed, so an unset coordinate is null. A primitive double would default to 0.0 and could not
     * be told apart from a real coordinate of 0.
     */
    private Double longitude;            //经度
    private Double latitude;             //纬度

    /**
     * Reads 0 when never set, the same as a stored 0.
     */
    private int deviceException;        //设备非正常 0-正常 1-非正常

    /**
     * Boxed, unlike the three int stats after it, so this one reads null when unset while they
     * read 0.
     */
    private Double statElectricity;     //电量
    private int statNetSignalIntensity;    //网络信号
    private int statGpsSignalIntensity;    //gps信号
    private int statSolarCharge;    //太阳能充电

    private String jt808Node;
    private String deviceInstallImg;    //设备安装情况，在校正gps轨迹时使用到这个

    /**
     * Null until setTraceList runs; the bean holds the caller's list itself, not a copy.
     */
    private ArrayList<TraceBean> traceList;

    private String onlineStatus;            //在线状态


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipCode() {
        return shipCode;
    }

    public void setShipCode(String shipCode) {
        this.shipCode = shipCode;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceVendor() {
        return deviceVendor;
    }

    public void setDeviceVendor(String deviceVendor) {
        this.deviceVendor = deviceVendor;
    }

    public String getGongNengLeiXing() {
        return gongNengLeiXing;
    }

    public void setGongNengLeiXing(String gongNengLeiXing) {
        this.gongNengLeiXing = gongNengLeiXing;
    }

    public String getZuoYeLeiXing() {
        return zuoYeLeiXing;
    }

    public void setZuoYeLeiXing(String zuoYeLeiXing) {
        this.zuoYeLeiXing = zuoYeLeiXing;
    }

    public String getShipOwnerName() {
        return shipOwnerName;
    }

    public void setShipOwnerName(String shipOwnerName) {
        this.shipOwnerName = shipOwnerName;
    }

    public String getShipOwnerMobile() {
        return shipOwnerMobile;
    }

    public void setShipOwnerMobile(String shipOwnerMobile) {
        this.shipOwnerMobile = shipOwnerMobile;
    }

    public String getShipMasterName() {
        return shipMasterName;
    }

    public void setShipMasterName(String shipMasterName) {
        this.shipMasterName = shipMasterName;
    }

    public String getShipMasterMobile() {
        return shipMasterMobile;
    }

    public void setShipMasterMobile(String shipMasterMobile) {
        this.shipMasterMobile = shipMasterMobile;
    }

    public int getChuanJiGangId() {
        return chuanJiGangId;
    }

    public void setChuanJiGangId(int chuanJiGangId) {
        this.chuanJiGangId = chuanJiGangId;
    }

    public String getChuanJiGangName() {
        return chuanJiGangName;
    }

    public void setChuanJiGangName(String chuanJiGangName) {
        this.chuanJiGangName = chuanJiGangName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getWarningType() {
        return warningType;
    }

    public void setWarningType(int warningType) {
        this.warningType = warningType;
    }

    public String getWarningTime() {
        return warningTime;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }

    /**
     * Null when the ship has no position (never set, or set to null through the Double overload).
     */
    public Double getLongitude() {
        // Assigning the result to a primitive double unboxes it and throws NullPointerException
        // when no position is stored.
        return longitude;
    }

    /**
     * Primitive overload: a call with a double value picks this one without boxing, and the value
     * is then boxed into the field, so this path can never store null.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Null when the ship has no position, as getLongitude.
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Same overload pair as longitude. The two coordinates are set independently, so one can be
     * null while the other holds a value.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getDeviceException() {
        return deviceException;
    }

    public void setDeviceException(int deviceException) {
        this.deviceException = deviceException;
    }

    /**
     * Boxed overload. It accepts null, and getLongitude then returns null.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Boxed overload for latitude; a literal null argument can only match this one, since the
     * primitive version cannot take null.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Returns null when never set; unboxing it to double then throws NullPointerException.
     */
    public Double getStatElectricity() {
        return statElectricity;
    }

    public void setStatElectricity(Double statElectricity) {
        this.statElectricity = statElectricity;
    }

    public int getStatNetSignalIntensity() {
        return statNetSignalIntensity;
    }

    public void setStatNetSignalIntensity(int statNetSignalIntensity) {
        this.statNetSignalIntensity = statNetSignalIntensity;
    }

    public int getStatGpsSignalIntensity() {
        return statGpsSignalIntensity;
    }

    public void setStatGpsSignalIntensity(int statGpsSignalIntensity) {
        this.statGpsSignalIntensity = statGpsSignalIntensity;
    }

    public int getStatSolarCharge() {
        return statSolarCharge;
    }

    public void setStatSolarCharge(int statSolarCharge) {
        this.statSolarCharge = statSolarCharge;
    }

    public String getJt808Node() {
        return jt808Node;
    }

    public void setJt808Node(String jt808Node) {
        this.jt808Node = jt808Node;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it changes this bean's
     * trace list.
     */
    public ArrayList<TraceBean> getTraceList() {
        return traceList;
    }

    public void setTraceList(ArrayList<TraceBean> traceList) {
        this.traceList = traceList;
    }

    public String getDeviceInstallImg() {
        return deviceInstallImg;
    }

    public void setDeviceInstallImg(String deviceInstallImg) {
        this.deviceInstallImg = deviceInstallImg;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
