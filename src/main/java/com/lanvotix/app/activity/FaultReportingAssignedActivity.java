/*
 * Shows a fault report that has already been assigned, and lets the user delete it. initData reads
 * a FaultReportingBean from the launching intent, fills the read-only fields and keeps the
 * report's id in fixedId. It also turns the report's comma-separated image names into thumbnail
 * entries in a four-column grid. The delete button opens a confirm dialog whose confirm action
 * calls delFault, which posts the id to the server. On a 200 code the activity returns result 123
 * with isRefresh set to true and closes; otherwise it shows the server's msg or a network-error
 * toast.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.adapter.ImageAdapter;
import com.lanvotix.app.bean.FaultReportingBean;
import com.lanvotix.app.bean.ImageBean;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

public class FaultReportingAssignedActivity extends BaseActivity implements CustomAdapt {

    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.tv_ships_names)
    TextView tv_ships_names;
    @BindView(R.id.et_description)
    TextView et_description;
    @BindView(R.id.recycler_fault_image)
    RecyclerView recycler_fault_image;
    @BindView(R.id.tv_maintance_username)
    TextView tv_maintance_username;

    /**
     * Id of the shown report. initData sets it, and delFault uses it both in the request URL and
     * in the request body.
     */
    private int fixedId;
    private ImageAdapter imageAdapter;

    /**
     * Backing list for imageAdapter. initData clears it before rebuilding, so entries are not
     * added twice.
     */
    private List<ImageBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault_reporting_assigned;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The caller must put a FaultReportingBean under the "faultReportingBean" key. The getters
        // below are called on it with no null check.
        FaultReportingBean faultReportingBean = (FaultReportingBean)intent.getSerializableExtra("faultReportingBean");
        et_name.setText(faultReportingBean.getContactUsername());
        et_phone.setText(faultReportingBean.getContractMobile());
        tv_ships_names.setText(faultReportingBean.getShipName());
        et_description.setText(faultReportingBean.getFaultDesc());
        tv_maintance_username.setText(faultReportingBean.getMaintanceUsername());
        fixedId = faultReportingBean.getId();
        String faultImages = faultReportingBean.getFaultImages();
        mData.clear();
        // A null or empty image string hides the grid, and no adapter is created.
        if (TextUtils.isEmpty(faultImages)){
            recycler_fault_image.setVisibility(View.GONE);
        }else {
            recycler_fault_image.setVisibility(View.VISIBLE);
            // Each name gets the base_thumbnail prefix. For example, "a.jpg,b.jpg" yields two
            // entries, base_thumbnail+"a.jpg" and base_thumbnail+"b.jpg". String.split drops
            // trailing empty pieces, so "a.jpg," yields only one entry. A string with no comma is
            // added whole.
            if (faultImages.contains(",")){
                String[] s = faultImages.split(",");
                for (int i = 0; i < s.length; i++) {
                    mData.add(new ImageBean(ServiceConstant.base_thumbnail + s[i]));
                }
            }else {
                mData.add(new ImageBean(ServiceConstant.base_thumbnail + faultImages));
            }
            // Four columns, filled row by row from the top.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4,LinearLayoutManager.VERTICAL,false);
            recycler_fault_image.setLayoutManager(gridLayoutManager);
            imageAdapter = new ImageAdapter(this,mData);
            recycler_fault_image.setAdapter(imageAdapter);
        }
    }

    @OnClick(R.id.bt_fault_del)
    void faultDel(View view){
        // The dialog closes on an outside touch, on a back press or after either button. Only the
        // confirm button leads to delFault; the cancel listener does nothing.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asConfirm("", getString(R.string.fault_queding_tishi),
                        "",getResources().getString(R.string.determine),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                delFault();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, true, R.layout.pop_warning)
                .show();
    }

    private void delFault(){
        // The id travels as a string inside a JSON object. For example, a fixedId of 42 gives
        // {"id":"42"}, posted to ServiceConstant.fixed followed by 42.
        Map<String,String> map = new HashMap<>();
        map.put("id",""+fixedId);
        JSONObject jsonObject = new JSONObject(map);
        OkHttpUtil.getInstance().doPostString(
                this,
                ServiceConstant.fixed + fixedId,
                jsonObject.toString(),
                true,
                new ICallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Views, toasts and finish() go through runOnUiThread, so they run on the
                        // main thread whatever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result:"+result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.getInt("code") == 200){
                                        // Before this screen closes, the caller receives result
                                        // code 123 and an isRefresh extra of true.
                                        Intent intent = new Intent();
                                        intent.putExtra("isRefresh",true);
                                        setResult(123,intent);
                                        finish();
                                    }else {
                                        ToastUtil.ShortToast(FaultReportingAssignedActivity.this, jsonObject.getString("msg"));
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
                                LogUtils.i("failed:"+failed);
                                ToastUtil.ShortToast(FaultReportingAssignedActivity.this, getString(R.string.network_erro));
                            }
                        });
                    }
                });
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }
}
