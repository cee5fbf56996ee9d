/*
 * A loading dialog created with an empty message; setTitleText overwrites that message and returns
 * this for chaining.
 */
package com.lanvotix.app.widget;

import android.content.Context;

/**
 * 请求数据时的等待弹框：标题可在显示前设置的进度对话框
 */
public class SweetAlertDialog extends LoadingDialog {

    public SweetAlertDialog(Context context) {
        super(context, "");
    }

    public SweetAlertDialog setTitleText(String text) {
        mMessage = text;
        return this;
    }
}
