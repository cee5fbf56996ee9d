/*
 * Drives the SMS-code login screen: the user enters a phone number, asks for a text or voice code,
 * ticks the agreement box and submits the code to sign in. Each network action first checks the
 * number with PhoneUtil, shows the shared loading dialog, calls OkHttpUtil and handles the reply
 * inside runOnUiThread, treating a JSON code of 200 as success and otherwise showing the server's
 * msg field in a toast. A successful login stores the token, the phone and the first login time in
 * preferences, then hands over to MainActivity. Taps on the agreement links open a web view, and
 * other buttons switch to password login or registration.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.FishingBoatApplication;
import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.DateUtil;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.PhoneUtil;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.IVerifyOperateListener;
import com.lanvotix.app.widget.ImgEditView;
import com.lanvotix.app.widget.SweetAlertDialog;
import com.lanvotix.app.widget.TitleView;
import com.lanvotix.app.widget.VercodeEditView;
import com.johnwa.spannabletext.ITextListener;
import com.johnwa.spannabletext.SpannableText;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CustomAdapt so the layout is scaled against a 720 dp design width, ITextListener to
 * receive taps on the agreement links, and IVerifyOperateListener so the code input can request an
 * SMS code.
 */
public class PhoneLoginActivity extends BaseActivity implements CustomAdapt, ITextListener, IVerifyOperateListener {

    @BindView(R.id.tv_phone_head_titleview)
    TitleView tv_phone_head_titleview;
    @BindView(R.id.iev_sms_login_phone)
    ImgEditView mIEVPhone;//手机号码
    @BindView(R.id.verify_phone_login_sms)
    VercodeEditView mVEVSms;//验证码
    @BindView(R.id.tv_verify_edit_text_un_receive_sms)
    TextView tv_un_receive_sms;//语音获取验证码
    @BindView(R.id.tv_sms_login_protocol)
    TextView login_protocol;//用户协议及隐私政策
    @BindView(R.id.checkBox_sms_login)
    CheckBox mCheckBoxIsAgreeProtocol;//是否同意协议信息
    /**
     * Replaced with a fresh dialog before each request; the callbacks read this field when the
     * reply arrives, so they close whichever dialog it holds at that moment.
     */
    private SweetAlertDialog loadingDialog;//请求数据等待弹框

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initData() {
        tv_phone_head_titleview.setLeft(false);//设置标题栏居中
        mIEVPhone.setMaxLength(11);//设置输入手机号码只能输入11位数
        // SpannableText gets this activity both as context and as the ITextListener, so link taps
        // come back through onClickText.
        SpannableText spannableText = new SpannableText(this, this);
        // Passes the two agreement titles along with the user and privacy URL constants;
        // onClickText compares the string it receives against those same constants.
        spannableText.setParam(getResources().getString(R.string.read_agree_protocol), "《用户协议》", "《隐私协议》", ServiceConstant.user, ServiceConstant.privacy);
        spannableText.setTextView(login_protocol);

        //添加获取验证码后的回调
        mVEVSms.setIVerifyOperateListener(this);
    }

    /**
     * 监听协议文字点击事件，跳转到对应协议界面
     */
    @Override
    public void onClickText(String string) {
        // The received string is matched against the URL constants, so any other value builds the
        // intent but starts nothing.
        Intent intent = new Intent(this, CurrencyWebViewActivity.class);
        if (string.equals(ServiceConstant.user)) {//点击了用户协议跳转到用户协议界面
            intent.putExtra("url", ServiceConstant.user);
            // The user agreement is sent with type 2 and the privacy branch below with type 1.
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (string.equals(ServiceConstant.privacy)) {//点击了隐私协议跳转到隐私协议界面
            intent.putExtra("url", ServiceConstant.privacy);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    /**
     * 无法收到验证码通过语音获取
     */
    @OnClick(R.id.tv_verify_edit_text_un_receive_sms)
    void unReceiveSms(View view) {
        //先获取用户输入手机号码
        String phone = mIEVPhone.getText();
        // A malformed number stops here with a toast, before the link is disabled or any dialog
        // opens.
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.input_correct_phone));
            return;
        }
        // Disabled before the request so repeated taps don't send duplicate voice-code calls. A
        // refusal or onFailed turns it back on; after a successful call it stays disabled.
        tv_un_receive_sms.setClickable(false);
        loadingDialog = new SweetAlertDialog(PhoneLoginActivity.this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        // The voice-code request sends the number with type "1" as GET parameters to
        // ServiceConstant.voiceCode.
        params.put("type", "1");
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.voiceCode, params, false, new ICallback() {
            @Override
            public void onSuccess(final String result) {
                // Work is posted with runOnUiThread so dialog, text and toast changes run on the
                // main thread whatever thread OkHttpUtil calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        LogUtils.i("result:" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                // Success only swaps the link text for a notice message.
                                tv_un_receive_sms.setText(getString(R.string.un_receive_verify_tishi));
                            } else {
                                tv_un_receive_sms.setClickable(true);
                                ToastUtil.ShortToast(PhoneLoginActivity.this, jsonObject.getString("msg"));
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
                        tv_un_receive_sms.setClickable(true);
                        LogUtils.i("failed:" + failed);
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        ToastUtil.ShortToast(PhoneLoginActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * 获取短信验证码
     */
    @Override
    public void onGetVerify(int code) {
        //先获取手机号码
        String phone = mIEVPhone.getText();
        // mVEVSms calls this when the user asks for a text code; as on the voice path, a malformed
        // number ends with a toast and no request.
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.input_correct_phone));
            return;
        }
        //提示获取中
        loadingDialog = new SweetAlertDialog(PhoneLoginActivity.this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("type", "1");
        // Same parameters as the voice request but sent to ServiceConstant.code; unlike that path,
        // no view is disabled before the call.
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.code, params, false, new ICallback() {
            @Override
            public void onSuccess(final String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        LogUtils.i("result:" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                // The countdown starts only after the server confirms with code
                                // 200, so a refused or failed request starts no countdown.
                                mVEVSms.startCountDown();
                            } else {
                                ToastUtil.ShortToast(PhoneLoginActivity.this, jsonObject.getString("msg"));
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
                        LogUtils.i("failed:" + failed);
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        ToastUtil.ShortToast(PhoneLoginActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    @OnClick({R.id.btn_sms_login_login, R.id.tv_sms_login_new_account_register, R.id.tv_sms_login_pwd_login})
    void onViewClick(View view) {
        // One handler serves the three buttons bound to it, chosen by view id.
        switch (view.getId()) {
            case R.id.tv_sms_login_pwd_login://账号密码登录手机登录切换
                accountLogin();
                break;
            case R.id.tv_sms_login_new_account_register://新账号注册
                register();
                break;
            case R.id.btn_sms_login_login://登录
                phoneLogin();
                break;
        }
    }

    /**
     * 跳转到账号登录界面，切换到账号登录与验证码登录方式
     */
    private void accountLogin() {
        Intent intent = new Intent(this, AccountLoginActivity.class);
        // Unlike a successful login, this does not call finish().
        startActivity(intent);
    }

    /**
     * 点击没有账号注册
     * 跳转到注册界面
     */
    private void register() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * 验证码登录
     */
    private void phoneLogin() {
        //先验证手机号码
        final String phone = mIEVPhone.getText();
        // Checks run in order: phone format, code format via PhoneUtil.isSixNumVercode, then the
        // agreement box; the first failure shows a toast and returns before any dialog is shown.
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.input_correct_phone));
            return;
        }
        //检查用户是否输入了验证码
        String sms = mVEVSms.getText();
        if (!PhoneUtil.isSixNumVercode(sms)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.input_your_receive_verify));
            return;
        } else {
            if (!mCheckBoxIsAgreeProtocol.isChecked()) {
                ToastUtil.ShortToast(this, getResources().getString(R.string.read_agree_protocol_txt));
                return;
            }
            loadingDialog = new SweetAlertDialog(PhoneLoginActivity.this);
            loadingDialog.setTitleText(getResources().getString(R.string.loading));
            loadingDialog.show();
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", phone);
            params.put("code", sms);
            // The map becomes a JSON object with keys mobile and code, and its text is posted as
            // the request body rather than as form fields.
            JSONObject jsonObject = new JSONObject(params);
            OkHttpUtil.getInstance().doPostString(this, ServiceConstant.Login, jsonObject.toString(), false, new ICallback() {
                @Override
                public void onSuccess(final String result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.cancel();
                            loadingDialog.dismiss();
                            LogUtils.i("请求结果成功");
                            try {
                                //判断是否登录成功
                                JSONObject object = new JSONObject(result);
                                if (object.getInt("code") == 200) {
                                    // A 200 reply must carry data.token; if that field is absent,
                                    // getJSONObject or getString throws JSONException, which is
                                    // only printed, so nothing is saved and the screen stays open.
                                    String token = object.getJSONObject("data").getString("token");
                                    SPUtil.setStringPreference(PhoneLoginActivity.this, "token", token);
                                    SPUtil.setStringPreference(PhoneLoginActivity.this, "user_phone", phone);
                                    String login_time = SPUtil.getStringPreference(PhoneLoginActivity.this, "login_time", "");
                                    // login_time is written only while empty, so it keeps the time
                                    // of the first successful login and later logins leave it
                                    // unchanged.
                                    if (TextUtils.isEmpty(login_time)) {
                                        SPUtil.setStringPreference(PhoneLoginActivity.this, "login_time", DateUtil.getDateTime());
                                    }
                                    ToastUtil.ShortToast(PhoneLoginActivity.this, getResources().getString(R.string.login_success));
                                    //跳转到首页，同时将首页加载到首个fragment
                                    Intent intent = new Intent(PhoneLoginActivity.this, MainActivity.class);
                                    intent.putExtra("index", 0);
                                    startActivity(intent);
                                    // finish() closes this screen once MainActivity has been
                                    // started.
                                    finish();
                                } else {
                                    ToastUtil.ShortToast(PhoneLoginActivity.this, object.getString("msg"));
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
                            LogUtils.i("请求结果失败：" + failed);
                            ToastUtil.ShortToast(PhoneLoginActivity.this, getString(R.string.network_erro));
                        }
                    });
                }
            });
        }
    }

    @Override
    public float getSizeInDp() {
        // Works with isBaseOnWidth returning true, so AutoSize scales against a 720 dp design
        // width.
        return 720;
    }

    // 点击返回键退出应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls exit() on the application instance; super.onKeyDown is never called, and
        // false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FishingBoatApplication.getInstance().exit();
        }
        return false;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
