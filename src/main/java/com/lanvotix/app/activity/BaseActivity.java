/*
 * Base class that every screen's onCreate runs through. It registers the activity with the
 * application, inflates the subclass's layout, binds views, styles the status bar, and calls
 * initData last, so subclass setup code sees bound views. Subclasses must supply getLayoutId and
 * initData, and may override getStatusBarColor, isFullScreen and isStatusBarDarkFont. Every
 * touch-down is handed to KeyboardUtils before normal dispatch continues.
 */
package com.lanvotix.app.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lanvotix.app.FishingBoatApplication;
import com.lanvotix.app.R;
import com.lanvotix.app.utils.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 抽象activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FishingBoatApplication.getInstance().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        // 是否使用状态字体为深色调
        boolean isDarkColor = isStatusBarDarkFont();

        // Full-screen subclasses only get the font setting. All others fit system windows and get
        // the colour from getStatusBarColor.
        if (isFullScreen()) {
            ImmersionBar.with(this).statusBarDarkFont(isDarkColor, 0.2f).init();
        } else {
            ImmersionBar.with(this).fitsSystemWindows(true)
                    .statusBarColor(getStatusBarColor())
                    .statusBarDarkFont(isDarkColor, 0.2f)
                    .init();
        }
        initData();
    }

    /**
     * 是否使用状态字体为深色
     */
    protected boolean isStatusBarDarkFont() {
        // Compares resource ids, not colour values, so only these three ids turn on dark text. For
        // example, BaseInfoActivity returns cF5F6FA and gets dark text, while an unlisted id gets
        // light text.
        return getStatusBarColor() == android.R.color.white
                || getStatusBarColor() == R.color.cF5F6FA || getStatusBarColor() == R.color.white;
    }

    protected int getStatusBarColor() {
        return android.R.color.white;
    }

    /**
     * 布局文件
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 是否全屏
     */
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 隐藏键盘
            KeyboardUtils.hideKeyboard(ev, getCurrentFocus(), BaseActivity.this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
