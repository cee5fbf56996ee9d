/*
 * Lists ships fetched from the server in a vertical RecyclerView and switches to a no-data panel
 * when the response holds none. initData wires the adapter to equipmentAlarmList and then calls
 * getWarningList once. The callback parses the data array with Gson and refills that same list on
 * the UI thread, so the list is changed in place rather than replaced.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.adapter.EquipmentAlarmAdapter;
import com.lanvotix.app.adapter.SpaceItemDecoration;
import com.lanvotix.app.bean.ShipsListBean;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.TitleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EquipmentAlarmActivity extends BaseActivity implements CustomAdapt {


    @BindView(R.id.tlv_equipment_alarm_head)
    TitleView tlv_equipment_alarm_head;
    @BindView(R.id.recycler_equipmentAlarm_list)
    RecyclerView recycler_equipmentAlarm_list;
    @BindView(R.id.rl_no_data)
    RelativeLayout rl_no_data;
    /**
     * Receives equipmentAlarmList in initData, so it sees only changes made to that list object.
     */
    private EquipmentAlarmAdapter equipmentAlarmAdapter;
    private List<ShipsListBean> equipmentAlarmList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equipment_alarm;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected void initData() {
        tlv_equipment_alarm_head.setLeft(true);
        equipmentAlarmAdapter = new EquipmentAlarmAdapter(this, equipmentAlarmList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_equipmentAlarm_list.setLayoutManager(linearLayoutManager);
        recycler_equipmentAlarm_list.addItemDecoration(new SpaceItemDecoration(30));
        recycler_equipmentAlarm_list.setAdapter(equipmentAlarmAdapter);

        getWarningList();

    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }

    /**
     * Sends a single keyword entry set to an empty string. Both callbacks change views only inside
     * runOnUiThread.
     */
    private void getWarningList() {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", "");
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.ship_list, map, true, new ICallback() {
            @Override
            public void onSuccess(final String result) {
                LogUtils.i("result:" + result);
                EquipmentAlarmActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                // getJSONArray throws when data is absent or not an array, which
                                // is caught below. An empty array shows the no-data panel and
                                // hides the list, but the old rows stay in the list.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                if (jsonArray == null || jsonArray.length() == 0) {
                                    rl_no_data.setVisibility(View.VISIBLE);
                                    recycler_equipmentAlarm_list.setVisibility(View.GONE);
                                } else {
                                    rl_no_data.setVisibility(View.GONE);
                                    recycler_equipmentAlarm_list.setVisibility(View.VISIBLE);
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the generic
                                    // List<ShipsListBean> type at runtime, so Gson builds beans
                                    // instead of plain maps.
                                    Type type = new TypeToken<List<ShipsListBean>>() {
                                    }.getType();
                                    List<ShipsListBean> shipsList = gson.fromJson(jsonArray.toString(), type);
                                    // Clearing and refilling keeps the adapter's reference valid;
                                    // for example, three entries in data replace any earlier rows
                                    // with three rows.
                                    equipmentAlarmList.clear();
                                    equipmentAlarmList.addAll(shipsList);
                                    equipmentAlarmAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.ShortToast(EquipmentAlarmActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(final String failed) {
                LogUtils.i("failed:" + failed);
                // A failure shows a fixed network error toast, and neither the list nor the panel
                // changes.
                EquipmentAlarmActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("failed:" + failed);
                        ToastUtil.ShortToast(EquipmentAlarmActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }


}
