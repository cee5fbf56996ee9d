/*
 * Shows one ship's details. The ship code arrives as the "shipCode" intent extra, a single GET
 * request fetches the ship's record, and the success callback fills every label and status icon on
 * the UI thread. Null values, and the -1 value for power and signals, fall back to "no
 * information", "no data" or "abnormal" strings. The fetched install-image path and the ship code
 * are kept in fields so the buttons can pass them on to the picture and curator screens. The
 * screen scales to a 720 dp design width.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.bean.ShipInfoBean;
import com.lanvotix.app.bean.ShipLeaveReturnPortRecord;
import com.lanvotix.app.bean.TraceAnalysis;
import com.lanvotix.app.utils.DateUtil;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.utils.UnitsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

public class ShipsDetailsActivity extends BaseActivity implements CustomAdapt {
    /**
     * Set only by a successful fetch. Until then, and whenever the server sends an empty path, the
     * installation-picture button shows a toast instead of opening the picture screen.
     */
    private String deviceInstallImg;
    /**
     * The bound views below are written only by the success callback. Nothing resets them before a
     * fetch, so on failure they keep their layout defaults.
     */
    @BindView(R.id.iv_GPS_signal)
    ImageView iv_GPS_signal;
    @BindView(R.id.iv_alarm_status)
    ImageView iv_alarm_status;
    @BindView(R.id.iv_equipment_signal)
    ImageView iv_equipment_signal;
    @BindView(R.id.iv_equipment_status)
    ImageView iv_equipment_status;
    /**
     * Read once from the intent and passed unchanged to the request and to each curator screen.
     */
    private String shipCode;
    @BindView(R.id.tv_alarm_status)
    TextView tv_alarm_status;
    @BindView(R.id.tv_alert_not)
    TextView tv_alert_not;
    @BindView(R.id.tv_departure_not)
    TextView tv_departure_not;
    @BindView(R.id.tv_departure_time)
    TextView tv_departure_time;
    @BindView(R.id.tv_driving_mileage)
    TextView tv_driving_mileage;
    @BindView(R.id.tv_equipment_power)
    TextView tv_equipment_power;
    @BindView(R.id.tv_equipment_version)
    TextView tv_equipment_version;
    @BindView(R.id.tv_installation_time)
    TextView tv_installation_time;
    @BindView(R.id.tv_latest_departure_time)
    TextView tv_latest_departure_time;
    @BindView(R.id.tv_latest_entry_time)
    TextView tv_latest_entry_time;
    @BindView(R.id.tv_longitude_and_latitude)
    TextView tv_longitude_and_latitude;
    @BindView(R.id.tv_quipment_bianhao)
    TextView tv_quipment_bianhao;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_ship_owner)
    TextView tv_ship_owner;
    @BindView(R.id.tv_ships_bianhao)
    TextView tv_ships_bianhao;
    @BindView(R.id.tv_ships_name)
    TextView tv_ships_name;
    @BindView(R.id.tv_ships_telephone)
    TextView tv_ships_telephone;
    @BindView(R.id.tv_track_duration)
    TextView tv_track_duration;
    @BindView(R.id.tv_vessel_speed)
    TextView tv_vessel_speed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ships_details;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected void initData() {
        // The code is stored before fetching because the curator buttons read the field, not the
        // response.
        this.shipCode = getIntent().getStringExtra("shipCode");
        getShipDetails(this.shipCode);
    }

    /**
     * The code is sent twice: once appended to the shipInfo service path and once as a shipCode
     * query parameter.
     */
    private void getShipDetails(final String code) {
        HashMap params = new HashMap();
        params.put("shipCode", code);
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.shipInfo + code, params, true, new ICallback() {
            @Override
            public void onSuccess(final String result) {
                LogUtils.i("result:" + result);
                // Both callbacks post their work through runOnUiThread, so all view changes run on
                // the main thread.
                ShipsDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The body is parsed only when its code is 200; any other code shows
                            // the server's msg as a toast. A body that is not JSON, or that lacks
                            // code, data or msg, throws a JSONException. That exception is printed
                            // and nothing else, and it always fires before any view is touched.
                            JSONObject response = new JSONObject(result);
                            if (response.getInt("code") == 200) {
                                JSONObject data = response.getJSONObject("data");
                                // Gson fills ShipInfoBean by field name, so keys missing from data
                                // leave the boxed fields null. The null checks below rely on that.
                                ShipInfoBean shipInfoBean = new Gson().fromJson(data.toString(), new TypeToken<ShipInfoBean>() {
                                }.getType());
                                ShipsDetailsActivity.this.tv_ships_name.setText(shipInfoBean.getShipName());
                                ShipsDetailsActivity.this.tv_ships_bianhao.setText(shipInfoBean.getShipCode());
                                ShipsDetailsActivity.this.tv_quipment_bianhao.setText(shipInfoBean.getDeviceNo());
                                ShipsDetailsActivity.this.tv_ship_owner.setText(shipInfoBean.getShipOwnerName());
                                ShipsDetailsActivity.this.tv_ships_telephone.setText(shipInfoBean.getShipOwnerMobile());
                                ShipsDetailsActivity.this.tv_region.setText(shipInfoBean.getAreaName());
                                ShipsDetailsActivity.this.deviceInstallImg = shipInfoBean.getDeviceInstallImg();
                                // Shows "longitude/latitude" from the two doubles; for example,
                                // 120.5 and 30.25 give "120.5/30.25". Only longitude decides the
                                // branch, so a null longitude shows the no-information text.
                                String lonLat = shipInfoBean.getLongitude() != null ? shipInfoBean.getLongitude().doubleValue() + "/" + shipInfoBean.getLatitude().doubleValue() : ShipsDetailsActivity.this.getString(R.string.no_information);
                                ShipsDetailsActivity.this.tv_longitude_and_latitude.setText(lonLat);
                                // onlineStatus is compared as a string. Only exactly "1" shows the
                                // online icon; null or any other value shows offline.
                                if ("1".equals(shipInfoBean.getOnlineStatus())) {
                                    ShipsDetailsActivity.this.iv_equipment_status.setImageResource(R.drawable.online_status_on);
                                } else {
                                    ShipsDetailsActivity.this.iv_equipment_status.setImageResource(R.drawable.online_status_off);
                                }
                                String version = shipInfoBean.getVersion();
                                if (!TextUtils.isEmpty(version)) {
                                    ShipsDetailsActivity.this.tv_equipment_version.setText(version);
                                } else {
                                    ShipsDetailsActivity.this.tv_equipment_version.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                }
                                // A null value and the -1 value both show "abnormal". Otherwise
                                // the stored figure is divided by 10 through UnitsUtils.divided
                                // before "V" is appended, so a stored 125 becomes 125 / 10 = 12.5
                                // before the unit.
                                Double statElectricity = shipInfoBean.getStatElectricity();
                                if (statElectricity != null) {
                                    if (statElectricity.doubleValue() == -1.0d) {
                                        ShipsDetailsActivity.this.tv_equipment_power.setText(ShipsDetailsActivity.this.getString(R.string.abnormal));
                                    } else {
                                        ShipsDetailsActivity.this.tv_equipment_power.setText(UnitsUtils.divided(statElectricity, 10.0d) + "V");
                                    }
                                } else {
                                    ShipsDetailsActivity.this.tv_equipment_power.setText(ShipsDetailsActivity.this.getString(R.string.abnormal));
                                }
                                // Values -1 and null show the fault icon, and 0 through 5 pick the
                                // matching bar icon. Any other number matches no branch, so the
                                // icon keeps whatever it showed before.
                                Integer statNetSignalIntensity = shipInfoBean.getStatNetSignalIntensity();
                                if (statNetSignalIntensity != null) {
                                    if (statNetSignalIntensity.intValue() == -1) {
                                        ShipsDetailsActivity.this.iv_equipment_signal.setImageResource(R.drawable.ic_xhyc);
                                    } else if (statNetSignalIntensity.intValue() == 0) {
                                        ShipsDetailsActivity.this.iv_equipment_signal.setImageResource(R.drawable.ic_xh0);
                                    } else if (statNetSignalIntensity.intValue() == 1) {
                                        ShipsDetailsActivity.this.iv_equipment_signal.setImageResource(R.drawable.ic_xh1);
                                    } else if (statNetSignalIntensity.intValue() == 2) {
                                        ShipsDetailsActivity.this.iv_equipment_signal.setImageResource(R.drawable.ic_xh2);
                                    } else if (statNetSignalIntensity.intValue() == 3) {
                                        ShipsDetailsActivity.this.iv_equipment_signal.setImageResource(R.drawable.ic_xh3);
                                    } else if (statNetSignalIntensity.intValue() == 4) {
                                        ShipsDetailsActivity.this.iv_equipment_signal.setImageResource(R.drawable.ic_xh4);
                                    } else if (statNetSignalIntensity.intValue() == 5) {
                                        ShipsDetailsActivity.this.iv_equipment_signal.setImageResource(R.drawable.ic_xh5);
                                    }
                                } else {
                                    ShipsDetailsActivity.this.iv_equipment_signal.setImageResource(R.drawable.ic_xhyc);
                                }
                                // Value 0 gets the normal background. Values 1 through 5 share one
                                // warning background, each with its own label, and null shows
                                // "abnormal". Any other value changes neither the image nor the
                                // text. The same value is reused further down for the alert yes/no
                                // field.
                                Integer warningType = shipInfoBean.getWarningType();
                                if (warningType != null) {
                                    if (warningType.intValue() == 0) {
                                        // The alarm image is set as a background, unlike the
                                        // signal icons, which use setImageResource.
                                        ShipsDetailsActivity.this.iv_alarm_status.setBackground(ShipsDetailsActivity.this.getDrawable(R.drawable.alarm_status_shencghang));
                                        ShipsDetailsActivity.this.tv_alarm_status.setText(ShipsDetailsActivity.this.getString(R.string.zhenchang_alarm));
                                    } else if (warningType.intValue() == 1) {
                                        ShipsDetailsActivity.this.iv_alarm_status.setBackground(ShipsDetailsActivity.this.getDrawable(R.drawable.alarm_status_chaichujingao));
                                        ShipsDetailsActivity.this.tv_alarm_status.setText(ShipsDetailsActivity.this.getString(R.string.chaichu_alarm));
                                    } else if (warningType.intValue() == 2) {
                                        ShipsDetailsActivity.this.iv_alarm_status.setBackground(ShipsDetailsActivity.this.getDrawable(R.drawable.alarm_status_chaichujingao));
                                        ShipsDetailsActivity.this.tv_alarm_status.setText(ShipsDetailsActivity.this.getString(R.string.ligang_alarm1));
                                    } else if (warningType.intValue() == 3) {
                                        ShipsDetailsActivity.this.iv_alarm_status.setBackground(ShipsDetailsActivity.this.getDrawable(R.drawable.alarm_status_chaichujingao));
                                        ShipsDetailsActivity.this.tv_alarm_status.setText(ShipsDetailsActivity.this.getString(R.string.yuejie_alarm));
                                    } else if (warningType.intValue() == 4) {
                                        ShipsDetailsActivity.this.iv_alarm_status.setBackground(ShipsDetailsActivity.this.getDrawable(R.drawable.alarm_status_chaichujingao));
                                        ShipsDetailsActivity.this.tv_alarm_status.setText(ShipsDetailsActivity.this.getString(R.string.chaosu_alarm));
                                    } else if (warningType.intValue() == 5) {
                                        ShipsDetailsActivity.this.iv_alarm_status.setBackground(ShipsDetailsActivity.this.getDrawable(R.drawable.alarm_status_chaichujingao));
                                        ShipsDetailsActivity.this.tv_alarm_status.setText(ShipsDetailsActivity.this.getString(R.string.diya_alarm));
                                    }
                                } else {
                                    ShipsDetailsActivity.this.iv_alarm_status.setBackground(ShipsDetailsActivity.this.getDrawable(R.drawable.alarm_status_chaichujingao));
                                    ShipsDetailsActivity.this.tv_alarm_status.setText(ShipsDetailsActivity.this.getString(R.string.abnormal));
                                }
                                // Uses the same mapping as the network signal above, here for the
                                // GPS icon: -1 or null gives the fault icon, 0 to 5 give bars, and
                                // other values leave the icon alone.
                                Integer statGpsSignalIntensity = shipInfoBean.getStatGpsSignalIntensity();
                                if (statGpsSignalIntensity != null) {
                                    if (statGpsSignalIntensity.intValue() == -1) {
                                        ShipsDetailsActivity.this.iv_GPS_signal.setImageResource(R.drawable.ic_xhyc);
                                    } else if (statGpsSignalIntensity.intValue() == 0) {
                                        ShipsDetailsActivity.this.iv_GPS_signal.setImageResource(R.drawable.ic_xh0);
                                    } else if (statGpsSignalIntensity.intValue() == 1) {
                                        ShipsDetailsActivity.this.iv_GPS_signal.setImageResource(R.drawable.ic_xh1);
                                    } else if (statGpsSignalIntensity.intValue() == 2) {
                                        ShipsDetailsActivity.this.iv_GPS_signal.setImageResource(R.drawable.ic_xh2);
                                    } else if (statGpsSignalIntensity.intValue() == 3) {
                                        ShipsDetailsActivity.this.iv_GPS_signal.setImageResource(R.drawable.ic_xh3);
                                    } else if (statGpsSignalIntensity.intValue() == 4) {
                                        ShipsDetailsActivity.this.iv_GPS_signal.setImageResource(R.drawable.ic_xh4);
                                    } else if (statGpsSignalIntensity.intValue() == 5) {
                                        ShipsDetailsActivity.this.iv_GPS_signal.setImageResource(R.drawable.ic_xh5);
                                    }
                                } else {
                                    ShipsDetailsActivity.this.iv_GPS_signal.setImageResource(R.drawable.ic_xhyc);
                                }
                                // createTime is displayed as the server sent it, without date
                                // formatting.
                                ShipsDetailsActivity.this.tv_installation_time.setText(shipInfoBean.getCreateTime());
                                ShipLeaveReturnPortRecord shipLeaveReturnPortRecord = shipInfoBean.getShipLeaveReturnPortRecord();
                                // With no port record, every trip field shows a placeholder. The
                                // departure flag shows "no data" and the other seven show "no
                                // information".
                                if (shipLeaveReturnPortRecord == null) {
                                    ShipsDetailsActivity.this.tv_departure_not.setText(ShipsDetailsActivity.this.getString(R.string.no_data));
                                    ShipsDetailsActivity.this.tv_alert_not.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                    ShipsDetailsActivity.this.tv_latest_departure_time.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                    ShipsDetailsActivity.this.tv_latest_entry_time.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                    ShipsDetailsActivity.this.tv_departure_time.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                    ShipsDetailsActivity.this.tv_vessel_speed.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                    ShipsDetailsActivity.this.tv_track_duration.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                    ShipsDetailsActivity.this.tv_driving_mileage.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                } else {
                                    // Only a leaveFlag of exactly 1 reads yes. Any other non-null
                                    // value reads no, and null reads "no data".
                                    Integer leaveFlag = shipLeaveReturnPortRecord.getLeaveFlag();
                                    if (leaveFlag != null) {
                                        if (leaveFlag.intValue() == 1) {
                                            ShipsDetailsActivity.this.tv_departure_not.setText(ShipsDetailsActivity.this.getString(R.string.yes));
                                        } else {
                                            ShipsDetailsActivity.this.tv_departure_not.setText(ShipsDetailsActivity.this.getString(R.string.no));
                                        }
                                    } else {
                                        ShipsDetailsActivity.this.tv_departure_not.setText(ShipsDetailsActivity.this.getString(R.string.no_data));
                                    }
                                    // Yes only when warningType is 3, the same value that selects
                                    // the yuejie_alarm label above. A null warningType reads "no
                                    // information" rather than no.
                                    if (warningType != null) {
                                        if (warningType.intValue() == 3) {
                                            ShipsDetailsActivity.this.tv_alert_not.setText(ShipsDetailsActivity.this.getString(R.string.yes));
                                        } else {
                                            ShipsDetailsActivity.this.tv_alert_not.setText(ShipsDetailsActivity.this.getString(R.string.no));
                                        }
                                    } else {
                                        ShipsDetailsActivity.this.tv_alert_not.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                    }
                                    // The value is treated as minutes: 90 becomes 90 * 60 * 1000 =
                                    // 5,400,000 ms before DateUtil.getcalculateTimeBySec turns it
                                    // into text.
                                    Long leaveElipsedTime = shipLeaveReturnPortRecord.getLeaveElipsedTime();
                                    if (leaveElipsedTime != null) {
                                        // minutes to milliseconds
                                        ShipsDetailsActivity.this.tv_latest_departure_time.setText(DateUtil.getcalculateTimeBySec(leaveElipsedTime.longValue() * 60 * 1000));
                                    } else {
                                        ShipsDetailsActivity.this.tv_latest_departure_time.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                    }
                                    // Return and leave times are shown as the server's raw
                                    // strings; only null falls back to the placeholder.
                                    String returnTime = shipLeaveReturnPortRecord.getReturnTime();
                                    if (returnTime != null) {
                                        ShipsDetailsActivity.this.tv_latest_entry_time.setText(returnTime);
                                    } else {
                                        ShipsDetailsActivity.this.tv_latest_entry_time.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                    }
                                    String leaveTime = shipLeaveReturnPortRecord.getLeaveTime();
                                    if (leaveTime != null) {
                                        ShipsDetailsActivity.this.tv_departure_time.setText(leaveTime);
                                    } else {
                                        ShipsDetailsActivity.this.tv_departure_time.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                    }
                                    // Without trace analysis, speed, duration and mileage all show
                                    // "no information". With it, each of the three falls back on
                                    // its own when null.
                                    TraceAnalysis traceAnalysis = shipLeaveReturnPortRecord.getTraceAnalysis();
                                    if (traceAnalysis != null) {
                                        Double averSpeed = traceAnalysis.getAverSpeed();
                                        if (averSpeed != null) {
                                            // The text comes straight from UnitsUtils.conversion.
                                            // No unit is appended here, unlike the power label.
                                            ShipsDetailsActivity.this.tv_vessel_speed.setText(UnitsUtils.conversion(averSpeed.doubleValue()));
                                        } else {
                                            ShipsDetailsActivity.this.tv_vessel_speed.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                        }
                                        Long traceDuring = traceAnalysis.getTraceDuring();
                                        if (traceDuring != null) {
                                            // Gets the same minutes-to-milliseconds scaling, so 45
                                            // becomes 2,700,000. The result is formatted by
                                            // calculateTimeBySecs, not by the helper used for the
                                            // departure time.
                                            ShipsDetailsActivity.this.tv_track_duration.setText(DateUtil.calculateTimeBySecs(traceDuring.longValue() * 60 * 1000));
                                        } else {
                                            ShipsDetailsActivity.this.tv_track_duration.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                        }
                                        Double traceMiles = traceAnalysis.getTraceMiles();
                                        if (traceMiles != null) {
                                            // The mileage text is whatever UnitsUtils.conversionM
                                            // returns for the raw number.
                                            ShipsDetailsActivity.this.tv_driving_mileage.setText(UnitsUtils.conversionM(traceMiles.doubleValue()));
                                        } else {
                                            ShipsDetailsActivity.this.tv_driving_mileage.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                        }
                                    } else {
                                        ShipsDetailsActivity.this.tv_vessel_speed.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                        ShipsDetailsActivity.this.tv_track_duration.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                        ShipsDetailsActivity.this.tv_driving_mileage.setText(ShipsDetailsActivity.this.getString(R.string.no_information));
                                    }
                                }
                            } else {
                                // A non-200 reply leaves every view unchanged and shows only the
                                // server's message.
                                ToastUtil.ShortToast(ShipsDetailsActivity.this, response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A failure logs the reason and shows a generic network-error toast. The request is
            // not retried, and the views keep their earlier content.
            @Override
            public void onFailed(final String failed) {
                ShipsDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("failed:" + failed);
                        ToastUtil.ShortToast(ShipsDetailsActivity.this, ShipsDetailsActivity.this.getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * Each curator button opens CuratorActivity with the ship code and a type number: township 1,
     * village 2, team 3. The picture button forwards deviceInstallImg, so it opens the picture
     * screen only after a fetch returned a non-empty path.
     */
    @OnClick({R.id.bt_installation_picture, R.id.bt_village_curator, R.id.bt_township_curator, R.id.bt_team_curator})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_installation_picture) {
            if (TextUtils.isEmpty(this.deviceInstallImg)) {
                ToastUtil.ShortToast(this, getString(R.string.no_installation_picture));
                return;
            }
            Intent intent = new Intent(this, InstallationPictureActivity.class);
            intent.putExtra("deviceInstallImg", this.deviceInstallImg);
            startActivity(intent);
        } else if (id == R.id.bt_team_curator) {
            Intent teamIntent = new Intent(this, CuratorActivity.class);
            teamIntent.putExtra("type", 3);
            teamIntent.putExtra("shipCode", this.shipCode);
            startActivity(teamIntent);
        } else if (id == R.id.bt_township_curator) {
            Intent townshipIntent = new Intent(this, CuratorActivity.class);
            townshipIntent.putExtra("type", 1);
            townshipIntent.putExtra("shipCode", this.shipCode);
            startActivity(townshipIntent);
        } else if (id != R.id.bt_village_curator) {
        } else {
            Intent villageIntent = new Intent(this, CuratorActivity.class);
            villageIntent.putExtra("type", 2);
            villageIntent.putExtra("shipCode", this.shipCode);
            startActivity(villageIntent);
        }
    }

    /**
     * Together with isBaseOnWidth returning true, this tells AutoSize to lay the screen out as
     * though its width were 720 dp.
     */
    @Override
    public float getSizeInDp() {
        return 720.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
