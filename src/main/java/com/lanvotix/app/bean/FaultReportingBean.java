/*
 * Read-only work-order row, Serializable so a whole row can be put into an Intent or Bundle. The
 * times stay as server text and faultStatus stays a raw code; this class interprets neither.
 */
package com.lanvotix.app.bean;

import java.io.Serializable;

/**
 * 故障上报（维修工单），maintance/list 的一行
 */
public class FaultReportingBean implements Serializable {

    /**
     * Primitive fields default to 0 when never assigned, so 0 cannot be told apart from a missing
     * value.
     */
    private int id;
    private int faultStatus;
    private String contactUsername;
    private String contractMobile;
    private String faultDesc;
    private String shipCode;
    private String shipName;
    /**
     * Kept as one raw string; no format is parsed here.
     */
    private String faultImages;
    private String reportTime;
    private String maintanceUsername;
    private String processTime;

    public int getId() {
        return id;
    }

    public int getFaultStatus() {
        return faultStatus;
    }

    public String getContactUsername() {
        return contactUsername;
    }

    public String getContractMobile() {
        return contractMobile;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public String getShipCode() {
        return shipCode;
    }

    public String getShipName() {
        return shipName;
    }

    public String getFaultImages() {
        return faultImages;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getMaintanceUsername() {
        return maintanceUsername;
    }

    public String getProcessTime() {
        return processTime;
    }
}
