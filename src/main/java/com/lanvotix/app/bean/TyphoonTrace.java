/*
 * Mutable holder for one typhoon track record: a position as boxed longitude and latitude, a set
 * of int and String readings, and five Cycle references, each reachable only through a plain
 * getter and setter pair. No method checks, converts or links values, so whatever a caller sets is
 * returned unchanged and nothing keeps the fields consistent with each other.
 */
package com.lanvotix.app.bean;

public class TyphoonTrace {

    /**
     * The five Cycle fields start as null and stay null until their setters run; each is set and
     * read on its own, with no link to any other field.
     */
    private Cycle radius6Cycle;
    private Cycle radius7Cycle;
    private Cycle radius8Cycle;
    private Cycle radius10Cycle;
    private Cycle radius12Cycle;
    private String tsid;
    private String fcid;
    private String tcid;
    /**
     * data_time, like create_time and leadtime, is a raw String, so no format is checked here and
     * comparing two times means comparing text unless a caller parses them first.
     */
    private String data_time;
    private String trank;

    /**
     * lon and lat are boxed Double, so they are null until set, and unboxing an unset value into a
     * double throws NullPointerException.
     */
    private Double lon;
    private Double lat;

    /**
     * The int readings default to 0, so an unset value cannot be told apart from a real zero.
     */
    private int windspeed;
    private int gust;
    private int pressure;
    private String direction;
    private int speed;
    private int rr06;
    private int rr07;
    private int rr08;
    private int rr010;
    private int rr012;
    private String create_time;
    private String leadtime;
    private String type;
    /**
     * location_type is an int while type is a String; both are stored as given, with no check
     * against a set of allowed values.
     */
    private int location_type;
    private String after_move;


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

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLocation_type() {
        return location_type;
    }

    public void setLocation_type(int location_type) {
        this.location_type = location_type;
    }

    public String getAfter_move() {
        return after_move;
    }

    public void setAfter_move(String after_move) {
        this.after_move = after_move;
    }

    /**
     * The getter hands back the stored reference and the setter keeps the caller's object, so
     * changes to that Cycle through either reference show in both places.
     */
    public Cycle getRadius6Cycle() {
        return radius6Cycle;
    }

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

    public void setRadius12Cycle(Cycle radius12Cycle) {
        this.radius12Cycle = radius12Cycle;
    }
}
