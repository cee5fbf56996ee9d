/*
 * Callback that receives an updated count as an int of seconds.
 */
package com.lanvotix.app.widget;

public interface IVercodeChangeListener {
    void onCountChange(int second);

}
