/*
 * Modal progress dialog that shows a message under an image spinning without end. By default it
 * uses the LoadingDialog theme and cannot be cancelled. onCreate sizes the window and starts the
 * spin, dismiss cancels the spin, and the back key is answered from the cancelable flag.
 */
package com.lanvotix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvotix.app.R;

/**
 * 进度对话框
 */
public class LoadingDialog extends Dialog {

    private RotateAnimation mRotateAnimation;

    protected String mMessage;

    private boolean mCancelable;

    public LoadingDialog(Context context, String message) {
        this(context, R.style.LoadingDialog, message, false);
    }

    public LoadingDialog(Context context, int theme, String message, boolean cancelable) {
        super(context, theme);
        mMessage = message;
        mCancelable = cancelable;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_loading);
        // The window is a square one third of the display width, e.g. 1080 px wide gives 360 by
        // 360. An alpha of 0.3 makes the whole window translucent.
        int sw = getWindow().getWindowManager().getDefaultDisplay().getWidth();// 屏幕宽度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        params.width = sw / 3;
        params.height = params.width;
        getWindow().setAttributes(params);
        setCancelable(mCancelable);

        TextView tvLoading = findViewById(R.id.tv_loading);
        ImageView ivLoading = findViewById(R.id.iv_loading);

        tvLoading.setText(mMessage);

        // measure(0, 0) passes UNSPECIFIED specs, so the image reports its natural size before
        // layout; half of that becomes the rotation pivot in absolute pixels, turning the image
        // about its centre.
        ivLoading.measure(0, 0);

        mRotateAnimation = new RotateAnimation(
                0f, 360f,
                ivLoading.getMeasuredWidth() / 2,
                ivLoading.getMeasuredHeight() / 2
        );
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        // One full linear turn per second, repeated until cancelled.
        mRotateAnimation.setDuration(1000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);

        ivLoading.startAnimation(mRotateAnimation);
    }

    @Override
    public void dismiss() {
        // Stops the running animation before the window is removed.
        mRotateAnimation.cancel();
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press returns the cancelable flag directly and never reaches Dialog.onKeyDown;
        // all other keys fall through to it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return mCancelable;
        }
        return super.onKeyDown(keyCode, event);
    }
}
