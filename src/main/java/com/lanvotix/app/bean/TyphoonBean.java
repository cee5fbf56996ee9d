/*
 * Groups one Typhoon with its trace list and its forecast trace list. All three are null until
 * set, and the getters return the held lists themselves rather than copies.
 */
package com.lanvotix.app.bean;

import java.util.ArrayList;

public class TyphoonBean {

    private Typhoon typhoon;
    private ArrayList<TyphoonTrace> typhoonTrace;
    private ArrayList<TyphoonForecastTrace> typhoonForecastTrace;

    public Typhoon getTyphoon() {
        return typhoon;
    }

    public void setTyphoon(Typhoon typhoon) {
        this.typhoon = typhoon;
    }

    /**
     * Changes made to this returned list show up in the bean.
     */
    public ArrayList<TyphoonTrace> getTyphoonTrace() {
        return typhoonTrace;
    }

    public void setTyphoonTrace(ArrayList<TyphoonTrace> typhoonTrace) {
        this.typhoonTrace = typhoonTrace;
    }

    public ArrayList<TyphoonForecastTrace> getTyphoonForecastTrace() {
        return typhoonForecastTrace;
    }

    public void setTyphoonForecastTrace(ArrayList<TyphoonForecastTrace> typhoonForecastTrace) {
        this.typhoonForecastTrace = typhoonForecastTrace;
    }
}
