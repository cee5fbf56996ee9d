/*
 * Two static helpers show a toast. One inflates a custom layout, sets its text and centres it on
 * screen for the short duration. The other shows the platform's standard toast for the long
 * duration.
 */
package com.lanvotix.app.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvotix.app.R;

/**- Toast统一管理类 */
public class ToastUtil{

    public static void ShortToast(Context context, String msg){
        Toast toast = new Toast(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.my_toast_show_view, null, false);
        // The inflated layout must contain a TextView with the id textItem, or setText below fails
        // on a null view.
        TextView textView = view.findViewById(R.id.textItem);
        toast.setView(view);
        textView.setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0); //会显示在屏幕中间。
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void LongToast(Context context, String message){
        Toast.makeText(context,message, Toast.LENGTH_LONG).show();
    }
}
