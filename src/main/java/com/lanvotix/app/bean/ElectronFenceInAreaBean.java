/*
 * Read-only fence description. fenceAreaShape decides how areaData must be read, so check the
 * shape before parsing. The WGS84 points match the input form of CoordTransform.wgs84tobd09.
 */
package com.lanvotix.app.bean;

/**
 * 电子围栏（electronFenceInArea 接口的一项）
 */
public class ElectronFenceInAreaBean {

    /**
     * 1 港口围栏，2 防疫围栏，3 警戒围栏
     */
    private int fenceType;
    /**
     * 1 圆形，其它为点串
     */
    private int fenceAreaShape;
    /**
     * JSON 文本：圆形为 {"center":"lng,lat","radius":米}，其它为 ["lng,lat",...]（WGS84）
     */
    private String areaData;

    public int getFenceType() {
        return fenceType;
    }

    public int getFenceAreaShape() {
        return fenceAreaShape;
    }

    public String getAreaData() {
        return areaData;
    }
}
