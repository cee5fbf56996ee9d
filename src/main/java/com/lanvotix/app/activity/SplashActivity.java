/*
 * Decides the first screen. When the agreement flag is stored it routes straight on. Otherwise it
 * shows the agreement dialog: agreeing saves the flag and routes on, and any other choice closes
 * this screen. Routing opens login when no token is stored and the main screen otherwise.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.lanvotix.app.R;
import com.lanvotix.app.constant.CommonConstant;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.widget.ShowAgrementDialog;

/**
 * 启动页：首次启动先同意用户协议与隐私政策，已登录进入首页，否则进入登录
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void initData() {
        if (SPUtil.getBoolean(this, CommonConstant.IS_YINSHI, false)) {
            next();
            return;
        }
        ShowAgrementDialog dialog = new ShowAgrementDialog(this);
        // Any code other than the agree code finishes without saving, so the dialog appears again
        // on the next launch.
        dialog.setOnBtnClickListener(code -> {
            dialog.dismiss();
            if (code == ShowAgrementDialog.ARGEE_BTN_CLICK) {
                SPUtil.saveBoolean(this, CommonConstant.IS_YINSHI, true);
                next();
            } else {
                finish();
            }
        });
        dialog.show();
    }

    private void next() {
        String token = SPUtil.getStringPreference(this, CommonConstant.TOKEN, "");
        Intent intent;
        if (TextUtils.isEmpty(token)) {
            intent = new Intent(this, PhoneLoginActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("index", 0);
        }
        startActivity(intent);
        // Finishing after starting the next screen means back does not return here.
        finish();
    }
}
