/*
 * Fills a bubble popup, attached to an anchor view, with one ship's details taken from the
 * ShipsBean given to the two-argument constructor. onCreate copies the bean's text fields straight
 * into the layout's TextViews and turns coordinates, online status, signal strength, power reading
 * and device exception code into display text. A click listener on tv_switch then toggles a
 * collect panel, using typeState to remember which of two states the popup is in.
 */
package com.lanvotix.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.ShipsBean;
import com.lanvotix.app.utils.UnitsUtils;
import com.lxj.xpopup.core.AttachPopupView;

public class CustomBubbleAttachPopup extends AttachPopupView {
    /**
     * Panel toggle state: 1 goes with the see2 label and a hidden collect panel, 2 with the
     * collect label and a visible panel; each tap on tv_switch flips it.
     */
    private int typeState = 1;

    private ShipsBean shipsBean;
    /**
     * Set only by the two-argument constructor; onCreate uses it for the online status strings.
     */
    private Context mContext;
    public CustomBubbleAttachPopup(@NonNull Context context) {
        super(context);
    }

    public CustomBubbleAttachPopup(@NonNull Context context, ShipsBean shipsBean) {
        super(context);
        this.shipsBean = shipsBean;
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_ships_name)).setText(shipsBean.getShipName());
        ((TextView) findViewById(R.id.tv_ships_code)).setText(shipsBean.getShipCode());
        ((TextView) findViewById(R.id.tv_ship_master_name)).setText(shipsBean.getShipOwnerName());

        TextView tv_ships_longitude = findViewById(R.id.tv_ships_longitude);
        // Coordinates are cut to the first 10 characters of their String.valueOf text, not
        // rounded: 121.123456789 shows as 121.123456.
        String longitude = String.valueOf(shipsBean.getLongitude());
        if (longitude.length() > 10 ){
            tv_ships_longitude.setText(longitude.substring(0, 10));
        }else {
            tv_ships_longitude.setText(longitude);
        }

        TextView tv_ships_latitude = findViewById(R.id.tv_ships_latitude);
        String latitude = String.valueOf(shipsBean.getLatitude());
        if (latitude.length() > 10){
            tv_ships_latitude.setText(latitude.substring(0,10));
        }else {
            tv_ships_latitude.setText(latitude);
        }

        TextView tv_switch = findViewById(R.id.tv_switch);
        ((TextView) findViewById(R.id.tv_ships_master_mobile)).setText(shipsBean.getShipOwnerMobile());
        ((TextView) findViewById(R.id.tv_ship_owner_mobile)).setText(shipsBean.getShipMasterMobile());
        TextView tv_online_status = findViewById(R.id.tv_online_status);
        // Only the exact string "1" counts as online; any other value shows the off text.
        if (shipsBean.getOnlineStatus().equals("1")){
            tv_online_status.setText(mContext.getString(R.string.online_status_on));
        }else {
            tv_online_status.setText(mContext.getString(R.string.online_status_off));
        }
        TextView tv_equipment_signal = findViewById(R.id.tv_equipment_signal);

        // Signal ranges: 1 to 2 give signal1, 3 to 4 give signal2, exactly 5 gives signal3, and
        // anything else (0, negative or above 5) shows the anomaly text.
        int signlNumber = shipsBean.getStatNetSignalIntensity();
        if (signlNumber > 0 && signlNumber <= 2) {
            tv_equipment_signal.setText(getContext().getString(R.string.signal1));
        } else if (signlNumber > 2 && signlNumber <= 4) {
            tv_equipment_signal.setText(getContext().getString(R.string.signal2));
        } else if (signlNumber == 5) {
            tv_equipment_signal.setText(getContext().getString(R.string.signal3));
        } else {
            tv_equipment_signal.setText(getContext().getString(R.string.signal_anomaly1));
        }

        TextView tv_equipment_power = findViewById(R.id.tv_equipment_power);
        // A null reading and the value -1 both show abnormal; any other reading goes through
        // UnitsUtils.divided with 10.0 and gets a V suffix.
        Double statElectricity = shipsBean.getStatElectricity();
        if (statElectricity != null) {
            if (statElectricity == -1d) {
                tv_equipment_power.setText(getContext().getString(R.string.abnormal));
            } else {
                tv_equipment_power.setText(UnitsUtils.divided(statElectricity, 10.0) + "V");
            }
        } else {
            tv_equipment_power.setText(getContext().getString(R.string.abnormal));
        }
        TextView tv_current_state = findViewById(R.id.tv_current_state);
        // Codes 0 to 4 each pick a state string; any other code leaves whatever text the layout
        // already gives tv_current_state.
        int deviceException = shipsBean.getDeviceException();
        if (deviceException == 0) {
            tv_current_state.setText(R.string.zhenchang_alarm);
        } else if (deviceException == 1) {
            tv_current_state.setText(R.string.solar_anomaly);
        } else if (deviceException == 2) {
            tv_current_state.setText(R.string.battery_anomaly);
        } else if (deviceException == 3) {
            tv_current_state.setText(R.string.signal_anomaly);
        } else if (deviceException == 4) {
            tv_current_state.setText(R.string.satellite_anomaly);
        }


        ((TextView) findViewById(R.id.tv_update_time)).setText(shipsBean.getUpdateTime());


        RelativeLayout rl_collect = findViewById(R.id.rl_collect);
        // The listener captures tv_switch and rl_collect as effectively final locals, and
        // typeState lives on the popup, so the toggle state lasts as long as this instance.
        tv_switch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeState == 1){
                    typeState = 2;
                    tv_switch.setText(getContext().getString(R.string.collect));
                    rl_collect.setVisibility(VISIBLE);
                }else {
                    typeState = 1;
                    tv_switch.setText(getContext().getString(R.string.see2));
                    rl_collect.setVisibility(GONE);
                }
            }
        });
    }
}
