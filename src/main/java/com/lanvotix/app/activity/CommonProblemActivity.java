/*
 * Help screen whose content comes entirely from activity_common_problem, since initData does
 * nothing. BaseActivity gives it a cF5F6FA status bar with dark text, and its layouts are scaled
 * to a 720 dp width.
 */
package com.lanvotix.app.activity;

import com.lanvotix.app.R;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 常见问题
 */
public class CommonProblemActivity extends BaseActivity implements CustomAdapt {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_problem;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取屏幕宽度（dp）
     */
    @Override
    public float getSizeInDp() {
        return 720;
    }

    /**
     * 是否按照宽度进行等比例适配
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
