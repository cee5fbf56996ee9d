/*
 * Collects a name and phone number for someone to share a ship with, then confirms the request
 * with an SMS code sent to the number stored under user_phone. The Next click checks the phone and
 * opens a dialog that shows user_phone. Tapping the code view there requests a type 2 code and
 * starts a countdown on success. The confirm button requires a six-digit code, then posts the
 * typed mobile, the stored ships_bianhao, the code and the name to the share endpoint. A 200
 * response opens AddShipsStateActivity with type 2; any other response closes the dialog and shows
 * the server message in a warning popup.
 */
package com.lanvotix.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import com.lanvotix.app.widget.SingleClickListener;
import com.lanvotix.app.widget.SweetAlertDialog;
import com.lanvotix.app.widget.TitleView;
import com.lanvotix.app.widget.VercodeView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

public class AddShareShipsActivity extends BaseActivity implements CustomAdapt {

    /**
     * Read from the launching intent's shipName extra and used only in the title.
     */
    private String shipName;

    @BindView(R.id.tlv_add_share_ships_head)
    TitleView tlv_add_share_ships_head;

    @BindView(R.id.et_add_share_ships_name)
    EditText et_add_share_ships_name;

    @BindView(R.id.et_add_share_ships_phone)
    EditText et_add_share_ships_phone;

    /**
     * Refilled on every Next click and read when the confirm request is built, so the name sent is
     * the one present at the last Next click.
     */
    private String username;
    private SweetAlertDialog loadingDialog;

    /**
     * Points at the countdown view inside the most recently opened dialog; replaced each time the
     * dialog is built.
     */
    private VercodeView mVercodeView;

    @Override
    public float getSizeInDp() {

        return 720;

    }

    @Override
    public boolean isBaseOnWidth() {

        return true;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_share_ships;
    }

    @Override
    protected int getStatusBarColor() {

        return R.color.cF5F6FA;

    }

    @Override
    protected void initData() {

        shipName = getIntent().getStringExtra("shipName");

        // The title is the share_ships string followed by the ship name in full-width parentheses.
        tlv_add_share_ships_head.setTitle(getString(R.string.share_ships) + "（" + shipName + "）");

    }

    @OnClick(R.id.btn_add_share_ships_next)
    void addShareShipsNext() {

        // Unlike the name, the phone is not trimmed, so surrounding spaces reach PhoneUtil.isPhone
        // as typed.
        String mobile = et_add_share_ships_phone.getText().toString();
        username = et_add_share_ships_name.getText().toString().trim();

        if (!PhoneUtil.isPhone(mobile)) {

            ToastUtil.ShortToast(AddShareShipsActivity.this, getResources().getString(R.string.input_correct_phone));
            return;

        }

        // Only a phone that passes isPhone reaches the dialog; the name is not checked and may be
        // empty.
        showPopWindow(AddShareShipsActivity.this, mobile);

    }

    private void showDialog(final Context context, String msg) {

        // Modal popup with the pop_warning layout that can't be closed by an outside touch or the
        // back key. autoDismiss lets its button close it, and the empty listeners add no other
        // action.
        new XPopup.Builder(context).isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("", msg, "", getResources().getString(R.string.determine),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, true, R.layout.pop_warning)
                .show();

    }

    private void showPopWindow(final Activity context, final String sharerMobile) {

        // Stops a countdown still running from an earlier dialog before the reference is replaced
        // below.
        if (mVercodeView != null) {

            mVercodeView.stopCountDown();

        }

        // The code goes to the number stored under user_phone, not to the number typed on this
        // screen. An empty string is used if nothing is stored.
        final String user_phone = SPUtil.getStringPreference(context, "user_phone", "");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        final AlertDialog alertDialog = builder.create();

        // show() has to come before the window setup: an AlertDialog installs its own content when
        // first shown, which would replace a content view set earlier.
        alertDialog.show();

        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        Window window = alertDialog.getWindow();

        // Let the dialog's input fields receive focus and show the soft keyboard
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setGravity(Gravity.CENTER);
        // Full width, height wrapped to the dialog_tishi content, centred on screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_tishi);

        View decorView = window.getDecorView();

        final TextView et_dialog_phone = decorView.findViewById(R.id.et_dialog_phone);
        final EditText et_dialog_code = decorView.findViewById(R.id.et_dialog_code);
        mVercodeView = decorView.findViewById(R.id.vercode_view_sms);
        Button bt_dialog_queding = decorView.findViewById(R.id.bt_dialog_queding);

        et_dialog_phone.setText(user_phone);

        // Each handled tap asks for a new code for user_phone with type 2. Unlike the confirm
        // request, it passes false as the flag.
        mVercodeView.setOnClickListener(new SingleClickListener<VercodeView>() {
            @Override
            public void click(VercodeView v) {

                Map<String, Object> params = new HashMap<>();

                params.put("mobile", user_phone);
                params.put("type", "2");

                OkHttpUtil.getInstance().doGet(context, ServiceConstant.code, params, false, new ICallback() {
                    @Override
                    public void onSuccess(String result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result:" + result);

                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.getInt("code");
                                    if (code == 200) {

                                        // The countdown starts only after the server answers 200,
                                        // so a rejected or failed request starts no countdown.
                                        mVercodeView.startCountDown();

                                    } else {

                                        ToastUtil.ShortToast(context, jsonObject.getString("msg"));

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
                                ToastUtil.ShortToast(context, getString(R.string.network_erro));
                            }
                        });
                    }
                });

            }
        });

        bt_dialog_queding.setOnClickListener(new SingleClickListener<Button>() {
            @Override
            public void click(Button v) {

                String code = et_dialog_code.getText().toString().trim();

                // Checked before any network work; a code that fails the check shows a toast and
                // leaves the dialog open.
                if (!PhoneUtil.isSixNumVercode(code)) {

                    ToastUtil.ShortToast(context, getResources().getString(R.string.input_your_receive_verify));
                    return;

                }

                // Ends the countdown as soon as a code that passes the check is submitted,
                // whatever the server then answers.
                mVercodeView.stopCountDown();

                // The ship identifier comes from preferences, not from the intent; an empty string
                // is sent if it was never stored.
                String ships_bianhao = SPUtil.getStringPreference(context, "ships_bianhao", "");

                Map<String, String> params = new HashMap<>();

                LogUtils.i("mobile1:" + sharerMobile);

                // sharerMobile is the number typed on the screen, while the code was sent to
                // user_phone.
                params.put("mobile", sharerMobile);
                params.put("shipCode", ships_bianhao);
                params.put("vCode", code);
                params.put("username", username);

                OkHttpUtil.getInstance().doPostForm(AddShareShipsActivity.this, ServiceConstant.addShare, params, true, new ICallback() {
                    @Override
                    public void onSuccess(String result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result:" + result);

                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.getInt("code");
                                    if (code == 200) {

                                        Intent intent = new Intent(AddShareShipsActivity.this, AddShipsStateActivity.class);
                                        intent.putExtra("type", 2);
                                        startActivity(intent);

                                    } else {

                                        // Dismissed before the warning appears, so the popup is
                                        // not stacked over it; to retry, the user taps Next again,
                                        // which builds a new dialog.
                                        alertDialog.dismiss();

                                        showDialog(AddShareShipsActivity.this, jsonObject.getString("msg"));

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
                                // A network failure also closes the dialog, so a retry starts from
                                // Next with a new dialog and a stopped countdown.
                                alertDialog.dismiss();
                                LogUtils.i("failed:" + failed);
                                ToastUtil.ShortToast(context, getString(R.string.network_erro));
                            }
                        });
                    }
                });


            }
        });


    }


}
