/*
 * Holds one ship's registration and inspection record as a flat, Serializable set of private
 * fields. Each field is reached only through its own getter and setter, so the class does nothing
 * beyond storing and returning values. Construction requires a ship name and code. Every other
 * field keeps its Java default (null for String, 0 for int, false for boolean) until a setter
 * runs. Creator and update fields, a row number, a message, a search value and an isChecked flag
 * sit beside the record fields, and no method reads another field, so nothing is cross-checked or
 * derived.
 */
package com.lanvotix.app.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's shape.
 * Adding, removing or retyping a field changes it, and bytes written before the change will no
 * longer read back into the new class.
 */
public class FindShipsBean implements Serializable {

    /**
     * Stored and returned as given; no method in the class reads it, so it has no effect on the
     * other fields.
     */
    private String searchValue;

    //creatBy update_time fileds
    private String createBy;
    /**
     * The times are plain Strings, so no format is parsed or checked: the text set is the text
     * returned, and each is null until set.
     */
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;
    /**
     * An int, so it reads 0 until setRowNumber is called, which cannot be told apart from a stored
     * 0.
     */
    private int rowNumber;
    /**
     * Free text held next to the record; no method sets it as a side effect, so it changes only
     * through setOptMessage.
     */
    private String optMessage;

    /**
     * Like rowNumber, this reads 0 both before setId runs and after setId(0).
     */
    private int id;
    private String huJiHao;             //户籍号
    private String huJiSuoZaiQu;        //户籍所在区
    private String shipName;            //船名号
    private String shipCode;            //进港号
    private String mmsi;                //卫星电话号

    private String chuanJiGang;         //船籍港
    private String zuZhiMingCheng;      //组织名称
    /**
     * Only the numeric id is held here; nothing in this class resolves it to a name.
     */
    private int areaId;                 //片区id
    private String fuZheRen;            //负责人
    private String fuZheRenDianHua;     //负责人电话
    private String chuanBoLeiXing;      //船舶类型
    private String zuoYeLeiXing;        //作业类型
    private String material;            //材质
    private String gongNengLeiXing;     //功能类型
    private String deviceVendor;        //设备厂商
    /**
     * Length is a String while the width, depth, power and load fields after it are ints. Length
     * keeps any text, such as a decimal, while those four hold whole numbers only and read 0 when
     * unset.
     */
    private String shipLength;          //船长
    private int shipWidth;            //船宽
    private int shipDepth;            //型深
    private int power;                //动力
    private int shipLoadNum;          //核载人数
    private String shipOwnerName;       //船东名字
    private String shipOwnerMobile;     //船东电话
    private String shipMasterName;      //船长/主要责任人姓名
    private String shipMasterMobile;    //船长/主要责任人电话
    /**
     * Held as a String, so any leading zeros or letters in the value are kept exactly as given.
     */
    private String idcardNo;            //身份证号
    private String idcardAddress;       //身份证地址
    private String groupResponsor;     //小组管理人
    private String groupResponsorMobile; //小组管理人电话

    private String shipRangeType;      //营运范围类别(近、远)
    private String nowStopArea;        //现停泊地点

    /**
     * These flags are Strings, not booleans. Each can be null or any text, and the class does not
     * restrict the values, so code reading them must handle null and whatever text was stored.
     */
    private String hasOfferShipCheckReport;  //报备了船检报告
    private String hasSatisfyMinAdvice;      //是否满足有关最低限要求
    private String hasBuyInsurance;          //买保险了
    private String hasSignContract;          //签订安全管理责任书
    private String hasDriverCert;            //任职合格
    private String hasWorkCert;              //有上岗证
    private String hasPublicity;             //海事公示
    private String hasShipPlateOk;           //舶牌号和渔证、渔船船身编号一致

    /**
     * Defaults to false. With the isChecked and setChecked pair, the JavaBeans property name is
     * checked, not isChecked.
     */
    private boolean isChecked;



    /**
     * The only constructor, so Java adds no no-arg one and every instance needs a name and code up
     * front. Neither argument is checked, so both may still be null.
     */
    public FindShipsBean(String shipName, String shipCode) {
        this.shipName = shipName;
        this.shipCode = shipCode;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public String getOptMessage() {
        return optMessage;
    }

    public void setOptMessage(String optMessage) {
        this.optMessage = optMessage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHuJiHao() {
        return huJiHao;
    }

    public void setHuJiHao(String huJiHao) {
        this.huJiHao = huJiHao;
    }

    public String getHuJiSuoZaiQu() {
        return huJiSuoZaiQu;
    }

    public void setHuJiSuoZaiQu(String huJiSuoZaiQu) {
        this.huJiSuoZaiQu = huJiSuoZaiQu;
    }

    public String getShipName() {
        return shipName;
    }

    /**
     * Replaces the name given to the constructor; nothing stops it from being set to null.
     */
    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipCode() {
        return shipCode;
    }

    public void setShipCode(String shipCode) {
        this.shipCode = shipCode;
    }

    public String getMmsi() {
        return mmsi;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getChuanJiGang() {
        return chuanJiGang;
    }

    public void setChuanJiGang(String chuanJiGang) {
        this.chuanJiGang = chuanJiGang;
    }

    public String getZuZhiMingCheng() {
        return zuZhiMingCheng;
    }

    public void setZuZhiMingCheng(String zuZhiMingCheng) {
        this.zuZhiMingCheng = zuZhiMingCheng;
    }

    public int getAreaId() {
        return areaId;
    }

    /**
     * Accepts any int, including 0 and negatives; no range is enforced.
     */
    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getFuZheRen() {
        return fuZheRen;
    }

    public void setFuZheRen(String fuZheRen) {
        this.fuZheRen = fuZheRen;
    }

    public String getFuZheRenDianHua() {
        return fuZheRenDianHua;
    }

    public void setFuZheRenDianHua(String fuZheRenDianHua) {
        this.fuZheRenDianHua = fuZheRenDianHua;
    }

    public String getChuanBoLeiXing() {
        return chuanBoLeiXing;
    }

    public void setChuanBoLeiXing(String chuanBoLeiXing) {
        this.chuanBoLeiXing = chuanBoLeiXing;
    }

    public String getZuoYeLeiXing() {
        return zuoYeLeiXing;
    }

    public void setZuoYeLeiXing(String zuoYeLeiXing) {
        this.zuoYeLeiXing = zuoYeLeiXing;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getGongNengLeiXing() {
        return gongNengLeiXing;
    }

    public void setGongNengLeiXing(String gongNengLeiXing) {
        this.gongNengLeiXing = gongNengLeiXing;
    }

    public String getDeviceVendor() {
        return deviceVendor;
    }

    public void setDeviceVendor(String deviceVendor) {
        this.deviceVendor = deviceVendor;
    }

    public String getShipLength() {
        return shipLength;
    }

    public void setShipLength(String shipLength) {
        this.shipLength = shipLength;
    }

    /**
     * Returns 0 when never set, as do the other int getters below.
     */
    public int getShipWidth() {
        return shipWidth;
    }

    public void setShipWidth(int shipWidth) {
        this.shipWidth = shipWidth;
    }

    public int getShipDepth() {
        return shipDepth;
    }

    public void setShipDepth(int shipDepth) {
        this.shipDepth = shipDepth;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getShipLoadNum() {
        return shipLoadNum;
    }

    public void setShipLoadNum(int shipLoadNum) {
        this.shipLoadNum = shipLoadNum;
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

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public String getIdcardAddress() {
        return idcardAddress;
    }

    public void setIdcardAddress(String idcardAddress) {
        this.idcardAddress = idcardAddress;
    }

    public String getGroupResponsor() {
        return groupResponsor;
    }

    public void setGroupResponsor(String groupResponsor) {
        this.groupResponsor = groupResponsor;
    }

    public String getGroupResponsorMobile() {
        return groupResponsorMobile;
    }

    public void setGroupResponsorMobile(String groupResponsorMobile) {
        this.groupResponsorMobile = groupResponsorMobile;
    }

    public String getShipRangeType() {
        return shipRangeType;
    }

    public void setShipRangeType(String shipRangeType) {
        this.shipRangeType = shipRangeType;
    }

    public String getNowStopArea() {
        return nowStopArea;
    }

    public void setNowStopArea(String nowStopArea) {
        this.nowStopArea = nowStopArea;
    }

    /**
     * Returns null when never set, so calling equals on the result throws NullPointerException in
     * that case.
     */
    public String getHasOfferShipCheckReport() {
        return hasOfferShipCheckReport;
    }

    public void setHasOfferShipCheckReport(String hasOfferShipCheckReport) {
        this.hasOfferShipCheckReport = hasOfferShipCheckReport;
    }

    public String getHasSatisfyMinAdvice() {
        return hasSatisfyMinAdvice;
    }

    public void setHasSatisfyMinAdvice(String hasSatisfyMinAdvice) {
        this.hasSatisfyMinAdvice = hasSatisfyMinAdvice;
    }

    public String getHasBuyInsurance() {
        return hasBuyInsurance;
    }

    public void setHasBuyInsurance(String hasBuyInsurance) {
        this.hasBuyInsurance = hasBuyInsurance;
    }

    public String getHasSignContract() {
        return hasSignContract;
    }

    public void setHasSignContract(String hasSignContract) {
        this.hasSignContract = hasSignContract;
    }

    public String getHasDriverCert() {
        return hasDriverCert;
    }

    public void setHasDriverCert(String hasDriverCert) {
        this.hasDriverCert = hasDriverCert;
    }

    public String getHasWorkCert() {
        return hasWorkCert;
    }

    public void setHasWorkCert(String hasWorkCert) {
        this.hasWorkCert = hasWorkCert;
    }

    public String getHasPublicity() {
        return hasPublicity;
    }

    public void setHasPublicity(String hasPublicity) {
        this.hasPublicity = hasPublicity;
    }

    public String getHasShipPlateOk() {
        return hasShipPlateOk;
    }

    /**
     * Stores the text as given, so null and an empty string are both kept and stay distinct.
     */
    public void setHasShipPlateOk(String hasShipPlateOk) {
        this.hasShipPlateOk = hasShipPlateOk;
    }

    /**
     * A new bean returns false here until setChecked(true) runs.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
