/*
 * Stores one forecast point of a typhoon track: ids, times, position, wind, pressure and speed
 * figures, five int radius fields and five Cycle objects, each with a getter and setter. The int
 * fields read 0 when unset, and the String, Double and Cycle fields read null. Nothing ties an rr
 * field to its Cycle field, so a caller that fills one must fill the other itself. Unlike
 * ShipsBean, it is not Serializable.
 */
package com.lanvotix.app.bean;

/**
 * One forecast point. As in ShipsBean, the lon and lat getters return Double, so an unset
 * coordinate comes back as null instead of throwing.
 */
public class TyphoonForecastTrace {

    private String tsid;            //中止id
    private String fcid;            //预测id
    private String tcid;            //跟踪id
    /**
     * This time field, like create_time and leadtime below, is an unparsed String; the class never
     * compares or orders them.
     */
    private String data_time;       //滚动时间
    /**
     * A String rather than a number, so sorting by it is textual: 10 sorts before 9.
     */
    private String trank;           //排名
    private Double lon;             //经度
    private Double lat;             //纬度
    /**
     * These wind, pressure and speed values are ints, so they read 0 when unset, the same as a
     * real 0.
     */
    private int windspeed;          //中心最大平均风速
    private int gust;              //中心最大瞬时风速
    private int pressure;          //中心气压
    private int speed;             //移速
    /**
     * Each rr value is an int stored apart from the Cycle fields below; setting rr07, for example,
     * leaves radius7Cycle unchanged.
     */
    private int rr06;              //6级抗风圈半径
    private int rr07;              //7级抗风圈半径
    private int rr08;              //8级抗风圈半径
    private int rr010;             //10级抗风圈半径
    private int rr012;             //12级抗风圈半径
    private String create_time;     //数据生成时间
    private String leadtime;        //时间点
    private String type;            //风圈半径描述

    /**
     * Null until set; no method builds it from the rr values or the position.
     */
    private Cycle radius6Cycle;

    private Cycle radius7Cycle;

    private Cycle radius8Cycle;

    private Cycle radius10Cycle;

    private Cycle radius12Cycle;


    public String getTsid() {
        return tsid;
    }

    public void setTsid(String tsid) {
        this.tsid = tsid;
    }

    public String getFcid() {
        return fcid;
    }

    public void setFcid(String fcid) {
        this.fcid = fcid;
    }

    public String getTcid() {
        return tcid;
    }

    public void setTcid(String tcid) {
        this.tcid = tcid;
    }

    public String getData_time() {
        return data_time;
    }

    public void setData_time(String data_time) {
        this.data_time = data_time;
    }

    public String getTrank() {
        return trank;
    }

    public void setTrank(String trank) {
        this.trank = trank;
    }

    public Double getLon() {
        return lon;
    }

    /**
     * Accepts null and stores the value without range checking, so any Double, such as 200.0, is
     * kept as is.
     */
    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public int getWindspeed() {
        return windspeed;
    }

    public void setWindspeed(int windspeed) {
        this.windspeed = windspeed;
    }

    public int getGust() {
        return gust;
    }

    public void setGust(int gust) {
        this.gust = gust;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getRr06() {
        return rr06;
    }

    public void setRr06(int rr06) {
        this.rr06 = rr06;
    }

    public int getRr07() {
        return rr07;
    }

    public void setRr07(int rr07) {
        this.rr07 = rr07;
    }

    public int getRr08() {
        return rr08;
    }

    public void setRr08(int rr08) {
        this.rr08 = rr08;
    }

    public int getRr010() {
        return rr010;
    }

    public void setRr010(int rr010) {
        this.rr010 = rr010;
    }

    public int getRr012() {
        return rr012;
    }

    public void setRr012(int rr012) {
        this.rr012 = rr012;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLeadtime() {
        return leadtime;
    }

    public void setLeadtime(String leadtime) {
        this.leadtime = leadtime;
    }

    /**
     * Free text; no set of allowed values is enforced here.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Cycle getRadius6Cycle() {
        return radius6Cycle;
    }

    /**
     * Stores the given reference, so if one Cycle is shared between points and later mutated, the
     * change shows in all of them.
     */
    public void setRadius6Cycle(Cycle radius6Cycle) {
        this.radius6Cycle = radius6Cycle;
    }

    public Cycle getRadius7Cycle() {
        return radius7Cycle;
    }

    public void setRadius7Cycle(Cycle radius7Cycle) {
        this.radius7Cycle = radius7Cycle;
    }

    public Cycle getRadius8Cycle() {
        return radius8Cycle;
    }

    public void setRadius8Cycle(Cycle radius8Cycle) {
        this.radius8Cycle = radius8Cycle;
    }

    public Cycle getRadius10Cycle() {
        return radius10Cycle;
    }

    public void setRadius10Cycle(Cycle radius10Cycle) {
        this.radius10Cycle = radius10Cycle;
    }

    public Cycle getRadius12Cycle() {
        return radius12Cycle;
    }

    /**
     * The last of the five; like the others, it can be set to null and is not derived from rr012.
     */
    public void setRadius12Cycle(Cycle radius12Cycle) {
        this.radius12Cycle = radius12Cycle;
    }
}
