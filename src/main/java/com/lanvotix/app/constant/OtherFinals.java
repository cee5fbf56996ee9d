/*
 * Interface constants: a debug flag set to true, two action strings, and one int code.
 */
package com.lanvotix.app.constant;

public interface OtherFinals {

    boolean isDebug = true;

    // 消息广播
    String MESSAGE_STATUS = "com.lanvotix.app.action.MESSAGE_STATUS";
    // 切换船舶时刷新状态
    String SHIPS_REFRESH_STATUS = "com.lanvotix.app.action.SHIPS_REFRESH_STATUS";
    int RESULT_CANCELED = 123;

}
