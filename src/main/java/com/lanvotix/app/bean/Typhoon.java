/*
 * Holds one typhoon's identifiers, names, activity flag, and start and end times as plain fields
 * with getters and setters. It is not Serializable, and the times stay unparsed Strings.
 */
package com.lanvotix.app.bean;

public class Typhoon {

    private String tsid;        //台风中止id
    private String tscname;     //台风中文名
    private String tsename;     //台风英文名
    private String intlid;      //台风国际编号
    /**
     * An int, so an unset flag reads 0; the class attaches no meaning to any value.
     */
    private int active;        //活动状态
    private String begin_time;  //开始时间
    private String end_time;    //结束时间

    public String getTsid() {
        return tsid;
    }

    public void setTsid(String tsid) {
        this.tsid = tsid;
    }

    public String getTscname() {
        return tscname;
    }

    public void setTscname(String tscname) {
        this.tscname = tscname;
    }

    public String getTsename() {
        return tsename;
    }

    public void setTsename(String tsename) {
        this.tsename = tsename;
    }

    public String getIntlid() {
        return intlid;
    }

    public void setIntlid(String intlid) {
        this.intlid = intlid;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    /**
     * The accessor names keep the field's underscore, so the bean property is begin_time, not
     * beginTime.
     */
    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
