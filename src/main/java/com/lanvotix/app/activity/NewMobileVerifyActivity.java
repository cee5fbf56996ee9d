/*
 * Second step of changing the phone number. It sends an SMS code to the new number, then submits
 * the new number, its code and the old-number code from OriginalMobileVerifyActivity as a PUT
 * request. On success it stores the returned token if there is one and the new phone, returns to
 * BaseInfoActivity and finishes. Both requests use showLoading and hideLoading, which share the
 * single loadingDialog field, and both handle their results on the UI thread.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.databinding.ActivityNewMobileVerifyBinding;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.PhoneUtil;
import com.lanvotix.app.utils.SPUtil;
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
 * 更换手机号：验证新手机号并绑定
 */
public class NewMobileVerifyActivity extends BaseActivity implements CustomAdapt, IVerifyOperateListener {

    private ActivityNewMobileVerifyBinding binding;
    /**
     * Each showLoading replaces this dialog, and hideLoading closes whichever one it holds, so
     * hideLoading must only follow a showLoading.
     */
    private SweetAlertDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_mobile_verify;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected void initData() {
        binding = ActivityNewMobileVerifyBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tlvNewMobileVerifyHead.setLeft(true);
        binding.tlvNewMobileVerifyHead.setTitle(R.string.new_mobile_verify);
        binding.ievNewMobileVerifyPhone.setMaxLength(11);
        // Registers this activity so that the verify view can call onGetVerify.
        binding.verifyNewMobileVerifySms.setIVerifyOperateListener(this);
        binding.btnNewMobileVerifyNext.setOnClickListener(new SingleClickListener<Button>() {
            @Override
            public void click(Button view) {
                updateMobile();
            }
        });
    }

    /**
     * 获取新手机号验证码
     */
    @Override
    public void onGetVerify(int code) {
        String phone = binding.ievNewMobileVerifyPhone.getText();
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this, getString(R.string.input_correct_phone));
            return;
        }
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        // This is the same type value that OriginalMobileVerifyActivity sends for its code
        // request.
        params.put("type", "6"); // 更换手机号
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.code, params, false, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        LogUtils.i("result:" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                // The countdown starts only on code 200; any other code shows the
                                // server's msg instead.
                                binding.verifyNewMobileVerifySms.startCountDown();
                            } else {
                                ToastUtil.ShortToast(NewMobileVerifyActivity.this, jsonObject.getString("msg"));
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
                        hideLoading();
                        ToastUtil.ShortToast(NewMobileVerifyActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * 绑定新手机号
     */
    private void updateMobile() {
        final String phone = binding.ievNewMobileVerifyPhone.getText();
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this, getString(R.string.input_correct_phone));
            return;
        }
        String sms = binding.verifyNewMobileVerifySms.getText();
        // The phone is validated again here because the field may have changed since the code was
        // requested.
        if (!PhoneUtil.isSixNumVercode(sms)) {
            ToastUtil.ShortToast(this, getString(R.string.input_your_receive_verify));
            return;
        }
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("vCode", sms);
        // Comes from the extra that OriginalMobileVerifyActivity puts; it is null if this screen
        // is opened any other way.
        params.put("oldVCode", getIntent().getStringExtra("oldVCode")); // 原手机号验证码
        OkHttpUtil.getInstance().doPut(this, ServiceConstant.updateMobile, params, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                // The stored token is replaced only when data contains one, while
                                // user_phone is updated in either case.
                                if (data != null && data.has("token")) {
                                    SPUtil.setStringPreference(NewMobileVerifyActivity.this, "token", data.getString("token"));
                                }
                                SPUtil.setStringPreference(NewMobileVerifyActivity.this, "user_phone", phone);
                                ToastUtil.ShortToast(NewMobileVerifyActivity.this, jsonObject.getString("msg"));
                                // 回到个人资料并重新加载
                                Intent intent = new Intent(NewMobileVerifyActivity.this, BaseInfoActivity.class);
                                // If a BaseInfoActivity is already in the task, CLEAR_TOP removes
                                // the screens above it, so both verify screens leave the back
                                // stack.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtil.ShortToast(NewMobileVerifyActivity.this, jsonObject.getString("msg"));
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
                        hideLoading();
                        ToastUtil.ShortToast(NewMobileVerifyActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    private void showLoading() {
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getString(R.string.loading));
        loadingDialog.show();
    }

    /**
     * Called only from the request callbacks, each of which follows a showLoading in the same
     * flow.
     */
    private void hideLoading() {
        loadingDialog.cancel();
        loadingDialog.dismiss();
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
