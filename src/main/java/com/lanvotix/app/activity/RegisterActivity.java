/*
 * Runs the sign-up screen: it collects a phone number, a password typed twice, an SMS code and
 * agreement consent, then creates the account on the server. initData configures the inputs and
 * the agreement links once. The code widget calls back into onGetVerify, which requests an SMS
 * code and starts the widget's countdown when the server answers 200. The register button runs
 * btn_register, which validates locally, posts the form, saves the returned token and closes the
 * screen. Both requests share the loadingDialog field, and each callback switches to the UI thread
 * before touching dialogs or views.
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

/**
 * CustomAdapt lets AutoSize use this screen's own scaling values, ITextListener receives taps on
 * the agreement links, and IVerifyOperateListener lets the code widget trigger onGetVerify.
 */
public class RegisterActivity extends BaseActivity implements CustomAdapt, ITextListener, IVerifyOperateListener {

    @BindView(R.id.tv_sms_login_protocol)
    TextView login_protocol;

    @BindView(R.id.iev_sms_login_phone)
    ImgEditView mIEVPhone;
    @BindView(R.id.iev_sms_login_pwd1)
    ImgEditView mIEVPwd1;
    @BindView(R.id.iev_sms_login_pwd2)
    ImgEditView mIEVPwd2;
    @BindView(R.id.verify_edit_view_sms)
    VercodeEditView mVEVSms;

    @BindView(R.id.checkBox_sms_login)
    CheckBox mCheckBoxIsAgreeProtocol;

    @BindView(R.id.tv_register_head_titleview)
    TitleView tv_register_head_titleview;
    /**
     * Replaced by each request; the callbacks read the field when they run, so they close
     * whichever dialog was created last.
     */
    private SweetAlertDialog loadingDialog;

    @Override
    protected void initData() {
        tv_register_head_titleview.setLeft(true);
        //新密码
        mIEVPwd1.setImageeSourc(R.drawable.ic_login_input_password);
        mIEVPwd1.setTextHint(R.string.please_input_pwd);
        // Length caps are applied by the widgets as the user types (20 for each password, 11 for
        // the phone); the content rules are checked only when the code or register button is used.
        mIEVPwd1.setMaxLength(20);
        //手机号码
        mIEVPhone.setMaxLength(11);
        //确认密码
        mIEVPwd2.setImageeSourc(R.drawable.ic_login_input_password);
        mIEVPwd2.setTextHint(R.string.please_input_pwd);
        mIEVPwd2.setMaxLength(20);

        //协议
        SpannableText spannableText = new SpannableText(this, this);
        // onClickText compares its argument with these same two URLs, so the values passed here
        // and the ones checked there must stay identical.
        spannableText.setParam(getResources().getString(R.string.read_agree_protocol), "《用户协议》", "《隐私协议》", ServiceConstant.user, ServiceConstant.privacy);
        spannableText.setTextView(login_protocol);

        // Without this registration, tapping the get-code control would never reach onGetVerify.
        mVEVSms.setIVerifyOperateListener(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }


    @Override
    public void onClickText(String result) {
        // The web screen receives the URL plus a type: 2 for the user agreement, 1 for privacy;
        // any other string builds the intent but starts nothing.
        Intent intent = new Intent(RegisterActivity.this, CurrencyWebViewActivity.class);
        if (result.equals(ServiceConstant.user)) {
            intent.putExtra("url", ServiceConstant.user);
            intent.putExtra("type", 2);  //用户协议
            startActivity(intent);
        } else if (result.equals(ServiceConstant.privacy)) {
            intent.putExtra("url", ServiceConstant.privacy);
            intent.putExtra("type", 1);  //隐私协议
            startActivity(intent);
        }

    }

    @Override
    public void onGetVerify(int type) {
        String phone = mIEVPhone.getText();
        // An invalid phone stops here with a toast, before any dialog is shown or request sent.
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.input_correct_phone));
            return;
        }

        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();

        Map<String,Object> map=new HashMap<>();
        map.put("mobile",phone);
        // type is sent as the string "3", not an int.
        map.put("type","3");

        OkHttpUtil.getInstance().doGet(RegisterActivity.this, ServiceConstant.code, map, false, new ICallback() {
            @Override
            public void onSuccess(final String result) {
                // Everything below touches the dialog, widget or toasts, so it is posted to the UI
                // thread.
                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        LogUtils.i("result:" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getInt throws if the body has no "code" or isn't JSON; the exception
                            // is only printed, and the dialog is already closed, so the user sees
                            // no message.
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                // The countdown starts only on 200; any other code shows the
                                // server's "msg" text and leaves the button usable for another
                                // try.
                                mVEVSms.startCountDown();
                            } else {
                                ToastUtil.ShortToast(RegisterActivity.this,  jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFailed(final String failed) {

                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The raw failure text only goes to the log; the user always sees the same
                        // network-error toast.
                        LogUtils.i("failed:" + failed);
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        ToastUtil.ShortToast(RegisterActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });

    }


    /**
     * Checks run in order (phone, password rule, matching confirmation, code format, agreement
     * box), and the first failure shows its toast and returns before any dialog or request.
     */
    @OnClick(R.id.btn_register)
    void btn_register(){
        //手机号码
        String phone = mIEVPhone.getText();
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.input_correct_phone));
            return;
        }
        //密码
        String pwd1 = mIEVPwd1.getText();
        if (!PhoneUtil.isPwd(pwd1)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.prompt_input_pwd_error));
            return;
        }
        //密码
        String pwd2 = mIEVPwd2.getText();
        // Compared only after pwd1 passed isPwd, so a confirmation that matches is also valid.
        if (!pwd1.equals(pwd2)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.prompt_input_pwd_error1));
            return;
        }
        //验证码
        String verify = mVEVSms.getText();
        if (!PhoneUtil.isSixNumVercode(verify)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.input_your_receive_verify));
            return;
        }


        //是否同意协议
        if (!mCheckBoxIsAgreeProtocol.isChecked()) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.read_agree_protocol_txt));
            return;
        }

        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();
        // The untyped map becomes the JSON body, e.g.
        // {"mobile":"13800000000","password":"abc12345","code":"123456"}.
        Map map=new HashMap();
        map.put("mobile",phone);
        map.put("password", pwd1);
        map.put("code", verify);
        JSONObject jsonObject =new JSONObject(map);
        // Sent as a raw JSON string to ServiceConstant.register rather than as form fields.
        OkHttpUtil.getInstance().doPostString(RegisterActivity.this, ServiceConstant.register, jsonObject.toString(), false, new ICallback() {
            @Override
            public void onSuccess(final String result) {
                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        LogUtils.i("请求结果成功：");
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                // The token is read from data.token; if "data" or "token" is
                                // missing, the JSONException skips the save, the toast and finish,
                                // so the screen stays open.
                                String token = jsonObject.getJSONObject("data").getString("token");
                                //记录token
                                SPUtil.setStringPreference(RegisterActivity.this,"token",token);
                                ToastUtil.ShortToast(RegisterActivity.this, RegisterActivity.this.getResources().getString(R.string.register_success));
                                // Closing only after the token is saved means the previous screen
                                // can read it from preferences under "token".
                                finish();
                            } else {
                                ToastUtil.ShortToast(RegisterActivity.this,  jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onFailed(final String failed) {
                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("failed:" + failed);
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        ToastUtil.ShortToast(RegisterActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }



    /**
     * With isBaseOnWidth true, AutoSize treats the screen width as 720dp for this activity when
     * scaling layouts.
     */
    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
