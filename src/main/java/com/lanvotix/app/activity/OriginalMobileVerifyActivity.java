/*
 * First step of changing the phone number. The current number from the mobile extra is shown in a
 * disabled field, and an SMS code is requested for it with type 6. On next, the entered code is
 * passed to NewMobileVerifyActivity as oldVCode. No request checks the code on this screen; the
 * server only receives it inside the update call made from the next screen.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.databinding.ActivityOriginalMobileVerifyBinding;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.PhoneUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.IVerifyOperateListener;
import com.lanvotix.app.widget.SingleClickListener;
import com.lanvotix.app.widget.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更换手机号：验证原手机号
 */
public class OriginalMobileVerifyActivity extends BaseActivity implements CustomAdapt, IVerifyOperateListener {

    private ActivityOriginalMobileVerifyBinding binding;
    private String mobile; // 原手机号
    private SweetAlertDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_original_mobile_verify;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected void initData() {
        binding = ActivityOriginalMobileVerifyBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tlvOriginalMobileVerifyHead.setLeft(true);
        binding.tlvOriginalMobileVerifyHead.setTitle(R.string.original_mobile_verify);
        // The disabled field means mobile cannot be edited on this screen, so every code request
        // uses the number from the intent.
        mobile = getIntent().getStringExtra("mobile");
        binding.ievOriginalMobileVerifyPhone.setText(mobile);
        binding.ievOriginalMobileVerifyPhone.setEnabled(false);
        binding.verifyEditViewSms.setIVerifyOperateListener(this);
        binding.btnOriginalMobileVerifyNext.setOnClickListener(new SingleClickListener<Button>() {
            @Override
            public void click(Button view) {
                next();
            }
        });
    }

    /**
     * 获取原手机号验证码
     */
    @Override
    public void onGetVerify(int code) {
        // A missing or malformed mobile extra makes every code request stop at this toast.
        if (!PhoneUtil.isPhone(mobile)) {
            ToastUtil.ShortToast(this, getString(R.string.input_correct_phone));
            return;
        }
        // Each request creates a new dialog, and whichever callback runs closes it.
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getString(R.string.loading));
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", "6"); // 更换手机号
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.code, params, false, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        LogUtils.i("result:" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Only code 200 starts the countdown. Other codes show the server's
                            // msg, and a body that cannot be parsed is only logged.
                            if (jsonObject.getInt("code") == 200) {
                                binding.verifyEditViewSms.startCountDown();
                            } else {
                                ToastUtil.ShortToast(OriginalMobileVerifyActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String failed) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        ToastUtil.ShortToast(OriginalMobileVerifyActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * 下一步：验证新手机号
     */
    private void next() {
        // Only the format of the code is checked here, and the code is read again from the view
        // when the intent is built.
        if (!PhoneUtil.isSixNumVercode(binding.verifyEditViewSms.getText())) {
            ToastUtil.ShortToast(this, getString(R.string.input_your_receive_verify));
            return;
        }
        // This screen is not finished here, so pressing back on the next screen returns to it.
        startActivity(new Intent(this, NewMobileVerifyActivity.class).putExtra("oldVCode", binding.verifyEditViewSms.getText()));
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }
}
