/*
 * Resets the login password for a phone number using an SMS code. initData sets input limits and
 * the agreement text, whose links call onClickText, and registers this activity so the code
 * field's request action calls onGetVerify. onGetVerify checks the phone and asks the server for a
 * code, starting the field's countdown on success. forot_password checks phone, password, code and
 * the agreement box in that order, then sends a PUT with the new password. Both requests report
 * back through callbacks that switch to the UI thread and close the shared loadingDialog.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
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

public class ForgotPasswordActivity extends BaseActivity implements CustomAdapt, ITextListener, IVerifyOperateListener {

    @BindView(R.id.tv_sms_login_protocol)
    TextView login_protocol;

    @BindView(R.id.checkBox_sms_login)
    CheckBox mCheckBoxIsAgreeProtocol;

    @BindView(R.id.iev_sms_login_pwd)
    ImgEditView mIEVPwd;

    @BindView(R.id.iev_sms_login_phone)
    ImgEditView mIEVPhone;

    @BindView(R.id.verify_edit_view_sms)
    VercodeEditView mVEVSms;
    /**
     * Each request replaces this dialog, and the callbacks read the field when they run, not when
     * the request started.
     */
    private SweetAlertDialog loadingDialog;

    @BindView(R.id.tv_forgot_password_head_titleview)
    TitleView tv_forgot_password_titleview;

    @Override
    protected void initData() {
        tv_forgot_password_titleview.setLeft(true);
        mIEVPwd.setImageeSourc(R.drawable.ic_login_input_password);
        mIEVPwd.setTextHint(R.string.please_input_pwd);
        // Input is capped at 11 characters for the phone and 20 for the password; PhoneUtil still
        // validates the content on submit.
        mIEVPhone.setMaxLength(11);
        mIEVPwd.setMaxLength(20);

        //是否阅读协议富文本
        SpannableText s = new SpannableText(this, this);
        // The two bracketed labels become tappable spans inside the agreement sentence, tied to
        // the user and privacy URLs. A tap reaches onClickText with the matching URL because this
        // activity is passed as the listener.
        s.setParam(getResources().getString(R.string.read_agree_protocol), "《用户协议》", "《隐私协议》", ServiceConstant.user, ServiceConstant.privacy);
        s.setTextView(login_protocol);

        // Without this registration, the code field's request action would not reach onGetVerify.
        mVEVSms.setIVerifyOperateListener(this);
    }

    @Override
    public void onClickText(String url) {
        // Opens the matching URL in CurrencyWebViewActivity, with type 2 for the user agreement
        // and 1 for privacy; a URL matching neither opens nothing.
        Intent web = new Intent(this, CurrencyWebViewActivity.class);
        if (url.equals(ServiceConstant.user)) {
            web.putExtra("url", ServiceConstant.user);
            web.putExtra("type", 2);
            startActivity(web);
        } else if (url.equals(ServiceConstant.privacy)) {
            web.putExtra("url", ServiceConstant.privacy);
            web.putExtra("type", 1);
            startActivity(web);
        }
    }


    @OnClick(R.id.btn_forot_password)
    void forot_password() {

        //手机号
        String phone = mIEVPhone.getText();
        // Checks stop at the first failure, each with its own toast, so only one error shows per
        // tap. For example, a valid phone with a bad password never reaches the code check.
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.input_correct_phone));
            return;
        }
        //密码
        String pwd = mIEVPwd.getText();
        if (!PhoneUtil.isPwd(pwd)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.prompt_input_pwd_error));
            return;
        }
        //是否输入了验证码
        String verify = mVEVSms.getText();
        if (!PhoneUtil.isSixNumVercode(verify)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.input_your_receive_verify));
            return;
        }

        //判断是否勾选了协议
        boolean isAgreeProtocol = mCheckBoxIsAgreeProtocol.isChecked();
        if (!isAgreeProtocol) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.read_agree_protocol_txt));
            return;
        }

        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();

        // The body carries the phone, the new password and the SMS code under the server's field
        // names.
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("mobile", phone);
        mapParam.put("newPassword", pwd);
        mapParam.put("vCode", verify);
        // Both callbacks wrap their work in runOnUiThread before touching the dialog or showing
        // toasts.
        OkHttpUtil.getInstance().doPut(ForgotPasswordActivity.this, ServiceConstant.forgotpassword, mapParam, false, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog closes before parsing, so it is gone even when the JSON
                        // cannot be read.
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        LogUtils.i("请求结果成功");
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Only code 200 counts as success: data.token is then saved under
                            // "token" in preferences and the screen closes. Any other code shows
                            // the server's msg text.
                            if (jsonObject.getInt("code") == 200) {
                                JSONObject dataobject = jsonObject.getJSONObject("data");
                                SPUtil.setStringPreference(ForgotPasswordActivity.this, "token", dataobject.getString("token"));
                                ToastUtil.ShortToast(ForgotPasswordActivity.this, getResources().getString(R.string.reset_login_password_success));
                                finish();
                            } else {
                                ToastUtil.ShortToast(ForgotPasswordActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A parse error is only printed, and the user sees no toast in that
                            // case.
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
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        LogUtils.i("请求结果失败：" + failed);
                        // A transport failure shows a generic network error; the failure text goes
                        // to the log only.
                        ToastUtil.ShortToast(ForgotPasswordActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    @Override
    public void onGetVerify(int verifyType) {
        //手机号
        String phone = mIEVPhone.getText();
        // Requesting a code needs only a valid phone; the password and agreement are not checked
        // here.
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.input_correct_phone));
            return;
        }
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();

        // The phone and type "4" are sent as query parameters to the code endpoint.
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("mobile", phone);
        mapParam.put("type", "4");
        OkHttpUtil.getInstance().doGet(ForgotPasswordActivity.this, ServiceConstant.code, mapParam, false, new ICallback() {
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
                            // The countdown starts only on code 200. Otherwise the server's msg is
                            // shown and the field is left as it was.
                            if (jsonObject.getInt("code") == 200) {
                                mVEVSms.startCountDown();
                            } else {
                                ToastUtil.ShortToast(ForgotPasswordActivity.this, jsonObject.getString("msg"));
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
                        ToastUtil.ShortToast(ForgotPasswordActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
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
