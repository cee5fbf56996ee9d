/*
 * Reads the device number from the launching intent, validates the captain's name and phone, and
 * sends all three as parameters to the bind-check endpoint. A 200 response with a non-empty data
 * array is parsed by Gson into FindShipsBean objects and passed to FindShipsListActivity. An empty
 * array, any other code or a network failure only shows a toast. ButterKnife injects both input
 * fields and wires addCaptainNext to the next button.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.FindShipsBean;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.PhoneUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加船舶第二步：填写船长姓名和手机号，查询该设备可绑定的船舶，再进入船舶选择。
 */
public class AddCaptainInfoActivity extends BaseActivity implements CustomAdapt {

    @BindView(R.id.et_add_captain_name)
    EditText et_add_captain_name;
    @BindView(R.id.et_add_captain_phone)
    EditText et_add_captain_phone;

    /**
     * Set from the intent extra in initData and sent as deviceNo; it stays null if the extra is
     * missing.
     */
    private String quipment_bianhao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_captain_info;
    }

    @Override
    protected void initData() {
        quipment_bianhao = getIntent().getStringExtra("quipment_bianhao");
    }

    @OnClick(R.id.btn_add_captain_next)
    void addCaptainNext() {
        // Both values are trimmed. The name must be non-empty, and the phone must pass
        // PhoneUtil.isPhone before any request is made.
        String name = et_add_captain_name.getText().toString().trim();
        String phone = et_add_captain_phone.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.ShortToast(this, getString(R.string.add_captain_info_names_hiht));
            return;
        }
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this, getString(R.string.input_correct_phone));
            return;
        }
        //绑定检测：查询该设备可绑定的船舶
        Map<String, Object> params = new HashMap<>();
        params.put("deviceNo", quipment_bianhao);
        params.put("shipMasterName", name);
        params.put("shipMasterMobile", phone);
        // No loading dialog is shown while this request runs; both callbacks switch to the UI
        // thread before showing results.
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.bindCheck, params, true, new ICallback() {
            @Override
            public void onSuccess(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("result:" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                // An empty data array ends here with a toast and no navigation.
                                if (data.length() == 0) {
                                    ToastUtil.ShortToast(AddCaptainInfoActivity.this, getString(R.string.chuanzhi_tishi));
                                    return;
                                }
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds FindShipsBean objects instead of maps.
                                Type type = new TypeToken<ArrayList<FindShipsBean>>() {
                                }.getType();
                                ArrayList<FindShipsBean> shipsList = new Gson().fromJson(data.toString(), type);
                                Intent intent = new Intent(AddCaptainInfoActivity.this, FindShipsListActivity.class);
                                // An ArrayList selects the Serializable overload of putExtra, so
                                // every FindShipsBean must itself be serializable to travel in the
                                // intent.
                                intent.putExtra("shipsList", shipsList);
                                startActivity(intent);
                            } else {
                                ToastUtil.ShortToast(AddCaptainInfoActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("failed:" + s);
                        ToastUtil.ShortToast(AddCaptainInfoActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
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
