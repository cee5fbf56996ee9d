/*
 * Shows the name and phone number of one contact for a ship, with the intent's "type" choosing
 * both the title and which pair of response fields is read. initData reads the extras and sets the
 * title, then calls getCuratorInfo. Its callbacks post to the UI thread and fill the two text
 * views. The type field is shared by these steps, and a type outside 1 to 3 leaves the title and
 * both contact views untouched.
 */
package com.lanvotix.app.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

public class CuratorActivity extends BaseActivity implements CustomAdapt {
    @BindView(R.id.tv_curator_title)
    TextView tv_curator_title;
    @BindView(R.id.tv_contacts_name)
    TextView tv_contacts_name;
    @BindView(R.id.tv_contacts_phone)
    TextView tv_contacts_phone;
    private String shipCode;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_curator;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent, which matches no branch, so the layout's own
        // title stays and the response later fills nothing.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tv_curator_title.setText(getString(R.string.zlxr));
        } else if (type == 2) {
            tv_curator_title.setText(getString(R.string.clxr));
        }else if (type == 3) {
            tv_curator_title.setText(getString(R.string.zzlxr));
        }
        // A missing extra gives null, which the URL concatenation in getCuratorInfo turns into the
        // text null.
        shipCode = getIntent().getStringExtra("shipCode");
        getCuratorInfo(shipCode);
    }

    /**
     * With isBaseOnWidth true and getSizeInDp 720, AndroidAutoSize scales this screen so that the
     * full screen width equals 720 design units.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }

    /**
     * Passes shipCode both as the suffix of the detail URL and as a map entry to doGet, and
     * updates views only inside runOnUiThread.
     */
    private void getCuratorInfo(String shipCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("shipCode", shipCode);
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.shipInfoDetail + shipCode, map, true, new ICallback() {
            @Override
            public void onSuccess(final String result) {
                LogUtils.i("result:" + result);
                CuratorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // Only code 200 fills the views; for example, type 2 puts fuZheRen in
                            // the name view and fuZheRenDianHua in the phone view. Any other code
                            // shows the server's msg as a toast.
                            if (code == 200) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                if (type == 1) {
                                    tv_contacts_name.setText(data.getString("townFuZheRen"));
                                    tv_contacts_phone.setText(data.getString("townFuZheRenDianHua"));
                                }else if (type == 2) {
                                    tv_contacts_name.setText(data.getString("fuZheRen"));
                                    tv_contacts_phone.setText(data.getString("fuZheRenDianHua"));
                                }else if (type == 3) {
                                    tv_contacts_name.setText(data.getString("groupResponsor"));
                                    tv_contacts_phone.setText(data.getString("groupResponsorMobile"));
                                }
                            } else {
                                ToastUtil.ShortToast(CuratorActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String failed) {
                CuratorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("failed:" + failed);
                        ToastUtil.ShortToast(CuratorActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }
}
