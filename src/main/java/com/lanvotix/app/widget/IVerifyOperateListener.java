/*
 * Single-method callback handed an int seconds value through onGetVerify.
 */
package com.lanvotix.app.widget;

public interface IVerifyOperateListener {
    void onGetVerify(int second);
}
