/*
 * Holds one radius per quadrant; no setter or constructor here assigns the four values, so they
 * stay 0.0 unless deserialization fills them.
 */
package com.lanvotix.app.bean;

/**
 * 台风风圈半径，按东北、西北、东南、西南四个象限
 */
public class Cycle {
    private double ne;
    private double nw;
    private double se;
    private double sw;

    public double getNe() {
        return ne;
    }

    public double getNw() {
        return nw;
    }

    public double getSe() {
        return se;
    }

    public double getSw() {
        return sw;
    }
}
