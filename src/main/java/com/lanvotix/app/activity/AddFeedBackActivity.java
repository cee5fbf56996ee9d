/*
 * Lets the user write feedback, shows how many of 140 characters remain, and posts the trimmed
 * text to the feedback endpoint. initData registers the activity as the input field's text
 * watcher, so every edit passes through onTextChanged and refreshes the counter label. The submit
 * click rejects empty input, shows a loading dialog and sends the request. Both network callbacks
 * move to the UI thread before touching views. A response code of 200 returns result code 123 with
 * an isRefresh extra and finishes; any other code shows the server's msg as a toast.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.SweetAlertDialog;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scales its layout against a 720dp design width through the CustomAdapt callbacks below, and acts
 * as the TextWatcher for its own input field.
 */
public class AddFeedBackActivity extends BaseActivity implements CustomAdapt, TextWatcher {


    @BindView(R.id.et_feedback_content)
    EditText et_feedback_content;

    @BindView(R.id.tv_text_tishi)
    TextView tv_text_tishi;

    /**
     * Created anew on each submit and closed by whichever network callback runs.
     */
    private SweetAlertDialog loadingDialog;

    @Override
    public float getSizeInDp() {

        // Design width in dp that screen scaling is computed from; it is applied to width because
        // isBaseOnWidth returns true.
        return 720;

    }

    @Override
    public boolean isBaseOnWidth() {

        return true;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_feed_back;
    }

    @Override
    protected int getStatusBarColor() {

        return R.color.cF5F6FA;

    }


    @Override
    protected void initData() {

        // Without this registration onTextChanged never runs and the counter label never changes.
        et_feedback_content.addTextChangedListener(this);

    }



    @OnClick(R.id.btn_add_feedback)
    void addFeedBack(){


        // Trimmed, so input made only of spaces counts as empty and is rejected below; the trimmed
        // text is also what gets sent.
        String feedback_content = et_feedback_content.getText().toString().trim();

        if (TextUtils.isEmpty(feedback_content)){

            ToastUtil.ShortToast(AddFeedBackActivity.this,getString(R.string.feedback_tishi2));

            return;

        }


        // Shown before the request starts, so both callbacks have a dialog to close.
        loadingDialog = new SweetAlertDialog(AddFeedBackActivity.this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();

        // Sends the content as a raw string body. Each callback wraps its work in runOnUiThread so
        // the dialog and views are touched on the main thread.
        OkHttpUtil.getInstance().doPostStrings(this, ServiceConstant.feedbackAdd, feedback_content, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("result:" + result);
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getInt throws JSONException if code is missing or not numeric; that
                            // case is only printed, after the dialog has already closed.
                            int code = jsonObject.getInt("code");
                            if (code == 200){

                                Intent intent = new Intent();
                                intent.putExtra("isRefresh",true);

                                // A caller that started this screen for a result receives 123
                                // together with isRefresh set to true.
                                setResult(123,intent);
                                finish();

                            }else {

                                ToastUtil.ShortToast(AddFeedBackActivity.this,jsonObject.getString("msg"));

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
                        LogUtils.i("failed:" + failed);
                        ToastUtil.ShortToast(AddFeedBackActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });



    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Example: 25 characters typed gives 140 - 25 = 115 in the formatted label. The value is
        // not clamped, so more than 140 characters shows a negative number.
        int length = s.length();

        // Remaining characters out of 140
        tv_text_tishi.setText(String.format(getString(R.string.feedback_tishi),(140-length)));


    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
