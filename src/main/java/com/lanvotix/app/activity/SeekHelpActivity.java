/*
 * Shows a searchable list of ships fetched from the server and lets the user send a rescue request
 * for a chosen ship. Startup runs initData, then initPermissions. initView builds the list only
 * once both location permissions are held, either at once or later through
 * onRequestPermissionsResult. Tapping an item's cry view opens a confirm popup, and confirming
 * posts a rescue request with the ship's coordinates or, when the ship has none, the device's own.
 * shipsList is shared with the adapter and refilled in place, and loadingDialog is replaced on
 * each request.
 */
package com.lanvotix.app.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.adapter.SeekHelpAdapter;
import com.lanvotix.app.bean.ShipsListBean;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.GPSTracker;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.SweetAlertDialog;
import com.lanvotix.app.widget.TitleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeekHelpActivity extends BaseActivity implements CustomAdapt, SeekHelpAdapter.OnClickCryListener, TextWatcher {

    @BindView(R.id.recycler_ships_list)
    RecyclerView recycler_ships_list;
    @BindView(R.id.et_search_txt)
    EditText et_search_txt;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.tlv_seek_help_head)
    TitleView tlv_seek_help_head;
    @BindView(R.id.rl_no_data)
    RelativeLayout rl_no_data;

    /**
     * The same list instance is handed to the adapter in initView, so later updates must change
     * its contents rather than assign a new list.
     */
    private List<ShipsListBean> shipsList = new ArrayList<>();
    private SeekHelpAdapter seekHelpAdapter;

    /**
     * A new dialog is stored here at the start of each request, and the callbacks close whichever
     * dialog the field holds when they run.
     */
    private SweetAlertDialog loadingDialog;

    /**
     * The device position is read once in initView and stays 0.0 when GPSTracker reports that no
     * location can be obtained.
     */
    private double localLongitude;
    private double localLatitude;
    /**
     * Holds the coordinates chosen on the last cry tap, which are then passed to cry.
     */
    private double shipsLongitude;
    private double shipsLatitude;


    /**
     * No views are set up here: initPermissions decides whether initView runs now or only after
     * the permission result arrives.
     */
    @Override
    protected void initData() {
        initPermissions();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seek_help;
    }

    /**
     * Together with isBaseOnWidth, this tells the AutoSize CustomAdapt to scale the layout as if
     * the screen were 720 dp wide.
     */
    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }


    /**
     * Must run only after location permission is granted, because it ends by reading the GPS
     * position.
     */
    private void initView() {
        seekHelpAdapter = new SeekHelpAdapter(this, shipsList);
        LinearLayoutManager shipsListManager = new LinearLayoutManager(this);
        shipsListManager.setOrientation(RecyclerView.VERTICAL);
        recycler_ships_list.setLayoutManager(shipsListManager);
        recycler_ships_list.setAdapter(seekHelpAdapter);
        seekHelpAdapter.setOnClickCryListener(this);

        // The first fetch sends an empty keyword. The text watcher is attached afterwards and only
        // toggles the delete icon; it never triggers a search.
        getShipsList("");
        et_search_txt.addTextChangedListener(this);

        GPSTracker gpsTracker = new GPSTracker(SeekHelpActivity.this);// 创建GPS对象
        // If no location can be obtained, the local coordinates keep their earlier values, which
        // start at 0.0.
        if (gpsTracker.canGetLocation()) { // 判断是否能够获得当前的位置信息
            Location location = gpsTracker.getLocation();// 创建位置对象
            localLongitude = location.getLongitude();// 通过对象的getLongitude得到经度
            localLatitude = location.getLatitude();// 通过对象的getLatitude方法得到纬度
            LogUtils.i("localLongitude：" + localLongitude + "，localLatitude：" + localLatitude);

        }
    }


    /*
      定位权限
     */
    private final static int OPEN_SET_REQUEST_CODE = 100;
    /**
     * Both entries must be granted; lacksPermission reports a lack as soon as any one of them is
     * missing.
     */
    private String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION

    };

    /**
     * Grants already held lead straight to initView; otherwise the system prompt's answer is
     * handled in onRequestPermissionsResult under OPEN_SET_REQUEST_CODE.
     */
    private void initPermissions() {
        if (lacksPermission(this.permissions)) {//检测权限，如果权限不足
            ActivityCompat.requestPermissions(this, this.permissions, OPEN_SET_REQUEST_CODE);//请求权限
        } else {
            initView();
        }
    }

    /**
     * Sends the keyword as a GET parameter to ship_list. A 200 code with rows replaces shipsList
     * and redraws the adapter. An empty data array shows the no-data layout with a toast, and any
     * other code shows the server's msg. A JSON parse error is only printed, so the previous list
     * stays on screen.
     */
    private void getShipsList(String keyword) {

        loadingDialog = new SweetAlertDialog(SeekHelpActivity.this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();

        Map<String, Object> shipsListParams = new HashMap<>();
        shipsListParams.put("keyword", keyword);
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.ship_list, shipsListParams, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                // The response is handled on the UI thread because it changes views and the
                // adapter, which Android allows only on that thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("result:" + result);
                        loadingDialog.cancel();
                        loadingDialog.dismiss();

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                JSONArray dataArray = jsonObject.getJSONArray("data");
                                // An empty result hides the list and shows the no-data layout. The
                                // else branch reverses this, so a later non-empty search makes the
                                // list visible again.
                                if (dataArray == null || dataArray.length() == 0) {
                                    rl_no_data.setVisibility(View.VISIBLE);
                                    recycler_ships_list.setVisibility(View.GONE);
                                    ToastUtil.ShortToast(SeekHelpActivity.this, getString(R.string.chuanzhi_tishi));
                                } else {
                                    rl_no_data.setVisibility(View.GONE);
                                    recycler_ships_list.setVisibility(View.VISIBLE);
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<List<ShipsListBean>>() {
                                    }.getType();
                                    List<ShipsListBean> shipsListBeans = gson.fromJson(dataArray.toString(), type);
                                    // Clearing and then adding keeps the adapter's list reference
                                    // valid; notifyDataSetChanged then redraws every row.
                                    shipsList.clear();
                                    shipsList.addAll(shipsListBeans);
                                    seekHelpAdapter.notifyDataSetChanged();
                                }

                            } else {
                                ToastUtil.ShortToast(SeekHelpActivity.this, jsonObject.getString("msg"));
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
                        ToastUtil.ShortToast(SeekHelpActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * Hides the keyboard and then searches with trimmed text, so "  abc " searches for "abc" and
     * blank input searches with an empty keyword.
     */
    @OnClick(R.id.tv_ships_search)
    void shipsSearch() {
        /*收起软键盘*/
        InputMethodManager manager;
        manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(et_search_txt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        getShipsList(et_search_txt.getText().toString().trim());
    }

    @OnClick(R.id.iv_del)
    void delText() {
        // Emptying the field fires onTextChanged with length 0, which hides the delete icon
        // itself.
        et_search_txt.setText("");
    }

    /**
     * position indexes shipsList, the same list the adapter displays.
     */
    @Override
    public void OnClickCryListener(View view, int position) {
        switch (view.getId()) {
            case R.id.item_rl_cry:
                String shipName = shipsList.get(position).getShipName();
                String deviceNo = shipsList.get(position).getDeviceNo();
                String shipCode = shipsList.get(position).getShipCode();
                Double gpsLongitude = shipsList.get(position).getLongitude();
                Double gpsLatitude = shipsList.get(position).getLatitude();
                /*船舶没有定位信息时使用本机定位信息*/
                if (gpsLatitude == null) {
                    shipsLongitude = localLongitude;
                    shipsLatitude = localLatitude;

                } else {
                    shipsLongitude = gpsLongitude;
                    shipsLatitude = gpsLatitude;
                }
                cry(shipName, deviceNo, shipCode, shipsLongitude, shipsLatitude);
                break;

            case R.id.item_ship_details:
                Intent shipsDetails = new Intent(this, ShipsDetailsActivity.class);
                shipsDetails.putExtra("shipCode", shipsList.get(position).getShipCode());
                startActivity(shipsDetails);
                break;
        }
    }

    /**
     * The popup cannot be closed with back or an outside tap, so the user must choose. Confirming
     * is the only path to rescueRequest, and cancelling does nothing. The message is the cry_tishi
     * string formatted with shipName.
     */
    private void cry(String shipName, String deviceNo, String shipCode, double shipsLongitude, double shipsLatitude) {
        new XPopup.Builder(this).isDestroyOnDismiss(true).autoDismiss(true)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)//返回键不关闭弹窗
                .asConfirm("", String.format(getResources().getString(R.string.cry_tishi),shipName),
                        getResources().getString(R.string.cancel), getResources().getString(R.string.determine),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                rescueRequest(deviceNo, shipCode, shipsLongitude, shipsLatitude);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        }, false, R.layout.pop_tishi).show();

    }


    /**
     * Posts deviceNo, shipCode and the coordinates as form fields, with each coordinate turned
     * into text by String.valueOf; for example 121.5 becomes "121.5".
     */
    private void rescueRequest(String deviceNo, String shipCode, double shipsLongitude, double shipsLatitude) {
        loadingDialog = new SweetAlertDialog(SeekHelpActivity.this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();

        Map<String, String> rescueRequestParams = new HashMap<>();
        rescueRequestParams.put("deviceNo", deviceNo);
        rescueRequestParams.put("shipCode", shipCode);
        rescueRequestParams.put("latitude", String.valueOf(shipsLatitude));
        rescueRequestParams.put("longitude", String.valueOf(shipsLongitude));

        // The JSONObject built from the same map is used only for the log line; the request itself
        // sends the map.
        JSONObject paramsObject = new JSONObject(rescueRequestParams);
        LogUtils.i("请求参数：" + paramsObject.toString());

        OkHttpUtil.getInstance().doPostForm(this, ServiceConstant.rescueRequest, rescueRequestParams, true, new ICallback() {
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
                            int code = jsonObject.getInt("code");
                            // A 200 code gives the success toast, and any other code shows the
                            // server's msg text.
                            if (code == 200) {
                                ToastUtil.ShortToast(SeekHelpActivity.this, getString(R.string.cry_success));
                            } else {
                                ToastUtil.ShortToast(SeekHelpActivity.this, jsonObject.getString("msg"));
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
                        ToastUtil.ShortToast(SeekHelpActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });

    }


    /**
     * Returns true at the first permission not granted; an empty array returns false.
     */
    public boolean lacksPermission(String[] permission) {
        for (String str : permission) {
            if (ContextCompat.checkSelfPermission(this, str) !=
                    PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's request code is handled. An empty grantResults array does nothing,
        // which leaves initView unrun.
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            if (grantResults.length > 0) {
                boolean havepermission = true;
                // The loop checks every entry, and a single denial is enough to show the denied
                // dialog instead of building the list.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        havepermission = false;
                    }
                }
                if (havepermission) {
                    initView();
                } else {//用户拒绝了权限
                    showLocationDeniedDialog();
                }
            }
        }
    }

    /**
     * Confirming closes the activity. Cancelling keeps it open, but initView has not run, so the
     * list is never loaded.
     */
    private void showLocationDeniedDialog() {
        new XPopup.Builder(this).isDestroyOnDismiss(true).autoDismiss(true)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)//返回键不关闭弹窗
                .asConfirm("", getResources().getString(R.string.cry_dingwei_tishi),
                        getResources().getString(R.string.cancel), getResources().getString(R.string.determine),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        }, true, R.layout.pop_tishi).show();
    }

    /**
     * beforeTextChanged always hides the icon, and onTextChanged then shows it again when text
     * remains, so in effect the icon is visible only while the field is non-empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        iv_del.setVisibility(View.GONE);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence.toString().length() == 0) {
            iv_del.setVisibility(View.GONE);
        } else {
            iv_del.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
