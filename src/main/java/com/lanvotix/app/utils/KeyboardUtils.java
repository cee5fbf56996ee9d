/*
 * Hides the soft keyboard when a touch falls outside the focused EditText; when any other kind of
 * view has focus, nothing happens.
 */
package com.lanvotix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具：点击输入框以外的区域时隐藏键盘
 */
public class KeyboardUtils {

    public static void hideKeyboard(MotionEvent ev, View currentFocus, Activity activity) {
        if (!(currentFocus instanceof EditText)) {
            return;
        }
        Rect rect = new Rect();
        // Raw coordinates and the global visible rectangle are both in screen space, so they
        // compare directly; a touch inside the field keeps the keyboard open.
        currentFocus.getGlobalVisibleRect(rect);
        if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }
}
