/*
 * Password login screen. It validates the phone, the password and the agreement checkbox, then
 * posts them as JSON to the login endpoint. On code 200 it stores the token, the phone and the
 * first login time, finishes the recorded activities and opens MainActivity. The agreement links
 * open CurrencyWebViewActivity, and the other text links go to registration, password reset or
 * back to SMS login.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lanvotix.app.FishingBoatApplication;
import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.databinding.ActivityAccountLoginBinding;
import com.lanvotix.app.utils.DateUtil;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.PhoneUtil;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.SweetAlertDialog;
import com.johnwa.spannabletext.ITextListener;
import com.johnwa.spannabletext.SpannableText;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号密码登录
 */
public class AccountLoginActivity extends BaseActivity implements CustomAdapt, ITextListener {

    /**
     * Bound in initData to the first child of the content view, so it is null before initData
     * runs.
     */
    private ActivityAccountLoginBinding binding;
    private SweetAlertDialog loadingDialog;//请求数据等待弹框

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    protected void initData() {
        binding = ActivityAccountLoginBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvAccountHeadTitleview.setLeft(true);
        // Input is capped at 11 characters for the phone and 20 for the password.
        binding.ievSmsLoginPhone.setMaxLength(11);
        binding.ievSmsLoginPwd.setImageeSourc(R.drawable.ic_login_input_password);
        binding.ievSmsLoginPwd.setTextHint(R.string.please_input_pwd);
        binding.ievSmsLoginPwd.setMaxLength(20);

        SpannableText spannableText = new SpannableText(this, this);
        // The two quoted titles become the clickable parts of the agreement text; clicks arrive in
        // onClickText, which compares the string against the same two URL constants.
        spannableText.setParam(getResources().getString(R.string.read_agree_protocol), "《用户协议》", "《隐私协议》", ServiceConstant.user, ServiceConstant.privacy);
        spannableText.setTextView(binding.tvSmsLoginProtocol);

        //切换回验证码登录
        binding.tvSmsLoginPwdLogin.setOnClickListener(v -> finish());
        //新账号注册
        binding.tvSmsLoginNewAccountRegister.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        //忘记密码
        binding.tvForgotPassword.setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
        binding.btnSmsLoginLogin.setOnClickListener(v -> accountLogin());
    }

    /**
     * 监听协议文字点击事件，跳转到对应协议界面
     */
    @Override
    public void onClickText(String string) {
        Intent intent = new Intent(this, CurrencyWebViewActivity.class);
        // The type extra is 2 for the user agreement and 1 for the privacy agreement; any other
        // string opens nothing.
        if (string.equals(ServiceConstant.user)) {
            intent.putExtra("url", ServiceConstant.user);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (string.equals(ServiceConstant.privacy)) {
            intent.putExtra("url", ServiceConstant.privacy);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    /**
     * 账号密码登录
     */
    private void accountLogin() {
        final String phone = binding.ievSmsLoginPhone.getText();
        // The checks run in the order phone, password, agreement. The first one that fails shows
        // its toast and returns, so no request is sent.
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.input_correct_phone));
            return;
        }
        String pwd = binding.ievSmsLoginPwd.getText();
        if (!PhoneUtil.isPwd(pwd)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.prompt_input_pwd_error));
            return;
        }
        if (!binding.checkBoxSmsLogin.isChecked()) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.read_agree_protocol_txt));
            return;
        }
        // Each attempt creates a new dialog, and the callbacks close whichever dialog the field
        // holds when they run.
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", pwd);
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().doPostString(this, ServiceConstant.Login, jsonObject.toString(), false, new ICallback() {
            @Override
            public void onSuccess(final String result) {
                // Both callbacks switch to the UI thread before they touch the dialog or show a
                // toast.
                runOnUiThread(() -> {
                    loadingDialog.cancel();
                    loadingDialog.dismiss();
                    LogUtils.i("请求结果成功");
                    try {
                        JSONObject object = new JSONObject(result);
                        // Only code 200 counts as success. Any other code shows the server's msg,
                        // and a body that fails to parse is only logged, with no toast.
                        if (object.getInt("code") == 200) {
                            String token = object.getJSONObject("data").getString("token");
                            SPUtil.setStringPreference(AccountLoginActivity.this, "token", token);
                            SPUtil.setStringPreference(AccountLoginActivity.this, "user_phone", phone);
                            // login_time is written only when no value is stored yet, so later
                            // logins keep the first recorded time.
                            String login_time = SPUtil.getStringPreference(AccountLoginActivity.this, "login_time", "");
                            if (TextUtils.isEmpty(login_time)) {
                                SPUtil.setStringPreference(AccountLoginActivity.this, "login_time", DateUtil.getDateTime());
                            }
                            // After the toast, clear finishes every activity the application has
                            // recorded before MainActivity is started with index 0.
                            ToastUtil.ShortToast(AccountLoginActivity.this, getResources().getString(R.string.login_success));
                            //关闭登录相关界面，跳转到首页
                            FishingBoatApplication.getInstance().clear();
                            Intent intent = new Intent(AccountLoginActivity.this, MainActivity.class);
                            intent.putExtra("index", 0);
                            startActivity(intent);
                        } else {
                            ToastUtil.ShortToast(AccountLoginActivity.this, object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onFailed(String failed) {
                runOnUiThread(() -> {
                    loadingDialog.cancel();
                    loadingDialog.dismiss();
                    LogUtils.i("请求结果失败：" + failed);
                    ToastUtil.ShortToast(AccountLoginActivity.this, getString(R.string.network_erro));
                });
            }
        });
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning true, layouts are scaled as if the screen were 720 dp wide.
        return 720;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
