/*
 * Reports a request's outcome: result text on success, message on failure.
 */
package com.lanvotix.app.utils;

/**
 * 网络请求回调
 */
public interface ICallback {
    void onSuccess(String result);

    void onFailed(String failed);
}
