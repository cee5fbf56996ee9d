/*
 * Shows the user's fault reports, fetched from the server, in a vertical list and switches to a
 * no-data layout when the server reports none. Both add buttons first fetch the ship list: with
 * ships, the add screen opens; without, a warning popup appears. Tapping a row opens one of three
 * screens chosen by the report's fault status. Screens opened through resultLauncher reload the
 * list when they finish with result code 123. dataList is the one list shared with the adapter,
 * and network replies are handled on the UI thread before any view is touched.
 */
package com.lanvotix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.adapter.FaultReportingAdapter;
import com.lanvotix.app.adapter.OnItemClickListener;
import com.lanvotix.app.adapter.SpaceItemDecoration;
import com.lanvotix.app.bean.FaultReportingBean;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.SweetAlertDialog;
import com.lanvotix.app.widget.TitleView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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

//故障上报  列表

public class FaultReportingActivity extends BaseActivity implements CustomAdapt, ActivityResultCallback<ActivityResult>, OnItemClickListener {


    /**
     * These views are assigned by FaultReportingActivity_ViewBinding when it is created for this
     * activity, and set back to null by its unbind.
     */
    @BindView(R.id.titleview_fault_reporting_list_head)
    TitleView titleview_fault_reporting_list_head;
    @BindView(R.id.recycler_fault_reporting)
    RecyclerView recycler_fault_reporting;

    @BindView(R.id.fab_add_fault_reporting)
    FloatingActionButton fab_add_fault_reporting;
    @BindView(R.id.rl_no_data)
    RelativeLayout rl_no_data;

    /**
     * The adapter is built on this same instance, so it is cleared and refilled in place rather
     * than replaced, or the adapter would keep showing the old rows.
     */
    private List<FaultReportingBean> dataList = new ArrayList<>();
    private FaultReportingAdapter faultReportingAdapter;
    /**
     * Set once in initData; getShipsList and onItemClickListener launch screens through it so that
     * their results come back to onActivityResult.
     */
    private ActivityResultLauncher resultLauncher;
    /**
     * A new dialog is made on each getShipsList call; both network callbacks close the dialog held
     * here.
     */
    private SweetAlertDialog loadingDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault_reporting;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    /**
     * With isBaseOnWidth true, screen scaling uses a design width of 720 dp from getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    protected void initData() {
        // 获取打开的另一个activity的 intent
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
        faultReportingAdapter = new FaultReportingAdapter(this, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_fault_reporting.setLayoutManager(layoutManager);
        recycler_fault_reporting.addItemDecoration(new SpaceItemDecoration(30));
        recycler_fault_reporting.setAdapter(faultReportingAdapter);
        // Row taps come back to onItemClickListener with the row's position in dataList.
        faultReportingAdapter.setOnItemClickListener(this);
        getFaultReportingList();
    }

    //故障上报的列表
    private void getFaultReportingList() {
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.faultReporting, null, true,
                new ICallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Views are only changed on the UI thread, so the whole reply is handled
                        // there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result:" + result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Any code other than 200 leaves the list as it is and shows
                                    // the server's msg text instead.
                                    if (jsonObject.getInt("code") == 200) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        // total decides which layout is visible. For example,
                                        // total 0 hides the list and the add button and shows
                                        // rl_no_data, while total 3 shows the list filled from
                                        // rows.
                                        int total = data.getInt("total");
                                        if (total > 0) {
                                            recycler_fault_reporting.setVisibility(View.VISIBLE);
                                            fab_add_fault_reporting.setVisibility(View.VISIBLE);
                                            rl_no_data.setVisibility(View.GONE);
                                            JSONArray rows = data.getJSONArray("rows");
                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<FaultReportingBean>>() {
                                            }.getType();
                                            List<FaultReportingBean> list = gson.fromJson(rows.toString(), type);
                                            // Old rows are removed before the new page is added,
                                            // so a reload does not duplicate entries.
                                            dataList.clear();
                                            dataList.addAll(list);
                                            faultReportingAdapter.notifyDataSetChanged();
                                        } else {
                                            recycler_fault_reporting.setVisibility(View.GONE);
                                            fab_add_fault_reporting.setVisibility(View.GONE);
                                            rl_no_data.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        ToastUtil.ShortToast(FaultReportingActivity.this, jsonObject.getString("msg"));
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
                                // A failed request keeps the current list and only shows the
                                // network error toast.
                                ToastUtil.ShortToast(FaultReportingActivity.this, getString(R.string.network_erro));
                            }
                        });
                    }
                });
    }


    /**
     * Both buttons start the same flow with an empty keyword, so the ship check is not filtered.
     */
    @OnClick({R.id.fab_add_fault_reporting, R.id.bt_newly_added})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_newly_added:
            case R.id.fab_add_fault_reporting:
                getShipsList("");
                break;
        }
    }

    //返回码为123时刷新列表
    @Override
    public void onActivityResult(ActivityResult result) {
        LogUtils.i("code:" + result.getResultCode() + ",data:" + result.getData());
        // Only 123 reloads the list; any other result code, including a plain back press, changes
        // nothing.
        if (result.getResultCode() == 123) {
            getFaultReportingList();
        }
    }


    //获取船舶列表，有船舶时跳转到故障上报页面，否则弹出提示
    private void getShipsList(String keyword) {
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.ship_list, map, true,
                new ICallback() {
                    @Override
                    public void onSuccess(String result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result:" + result);
                                // The dialog is closed before parsing, so it goes away on every
                                // reply, even one that fails to parse.
                                loadingDialog.cancel();
                                loadingDialog.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.getInt("code") == 200) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                                        // No ships means a warning popup instead of the add
                                        // screen, so a report cannot be started without a ship.
                                        if (jsonArray == null || jsonArray.length() == 0) {
                                            showDialog(FaultReportingActivity.this, getString(R.string.no_ships_tishi));
                                        } else {
                                            Intent intent = new Intent(FaultReportingActivity.this, AddFaultReportingActivity.class);
                                            // Launched through resultLauncher so that a 123 result
                                            // from the add screen refreshes this list.
                                            resultLauncher.launch(intent);
                                        }
                                    } else {
                                        ToastUtil.ShortToast(FaultReportingActivity.this, jsonObject.getString("msg"));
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
                                ToastUtil.ShortToast(FaultReportingActivity.this, getString(R.string.network_erro));
                            }
                        });
                    }
                });
    }


    //弹出提示框
    private void showDialog(Context context, String tishi) {
        // The popup cannot be closed by touching outside it or by pressing back; both listeners
        // are empty, so a button only closes it through autoDismiss.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("", tishi, "", getResources().getString(R.string.determine), new OnConfirmListener() {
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

    @Override
    public void onItemClickListener(int position) {
        // position indexes dataList directly, which works because the adapter shows this same list
        // in the same order.
        FaultReportingBean bean = dataList.get(position);
        //按故障状态打开不同的页面
        int faultStatus = bean.getFaultStatus();
        // Status 1 and 2 open through resultLauncher and can trigger a reload. Status 3 uses
        // startActivity, so its result is never seen. Any other status does nothing. Each screen
        // receives the row's bean under the extra key faultReportingBean.
        if (faultStatus == 1) {
            Intent intent = new Intent(this, FaultReportingAllocatedActivity.class);
            intent.putExtra("faultReportingBean", bean);
            resultLauncher.launch(intent);
        } else if (faultStatus == 2) {
            Intent intent = new Intent(this, FaultReportingAssignedActivity.class);
            intent.putExtra("faultReportingBean", bean);
            resultLauncher.launch(intent);
        } else if (faultStatus == 3) {
            Intent intent = new Intent(this, FaultReportingFixedActivity.class);
            intent.putExtra("faultReportingBean", bean);
            startActivity(intent);
        }
    }
}
