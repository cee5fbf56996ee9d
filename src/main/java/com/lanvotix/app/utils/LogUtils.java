/*
 * Writes info logs under one fixed tag, and only while OtherFinals.isDebug is true; otherwise
 * calls do nothing.
 */
package com.lanvotix.app.utils;

import android.util.Log;

import com.lanvotix.app.constant.OtherFinals;

/**
 * 日志工具，调试模式下输出
 */
public class LogUtils {
    private static final String TAG = "FishingBoat";

    public static void i(String msg) {
        if (OtherFinals.isDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
