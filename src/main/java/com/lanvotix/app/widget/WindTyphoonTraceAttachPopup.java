/*
 * Shows one track point of a typhoon in an attach popup: the constructor keeps the point and its
 * typhoon, and onCreate fills six text views of the layout named by getImplLayoutId from them,
 * turning each value into display text with its unit.
 */
package com.lanvotix.app.widget;

import android.content.Context;
import android.widget.TextView;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.Typhoon;
import com.lanvotix.app.bean.TyphoonTrace;
import com.lanvotix.app.utils.DateUtil;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * Attach popup describing one point of a typhoon's history track.
 */
public class WindTyphoonTraceAttachPopup extends AttachPopupView {
    private TyphoonTrace typhoonTrace;
    private Typhoon typhoon;

    public WindTyphoonTraceAttachPopup(Context context, TyphoonTrace typhoonTrace, Typhoon typhoon) {
        super(context);
        this.typhoonTrace = typhoonTrace;
        this.typhoon = typhoon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_wind_name = findViewById(R.id.tv_wind_name);
        TextView tv_time_arrival = findViewById(R.id.tv_time_arrival);
        TextView tv_center_position = findViewById(R.id.tv_center_position);
        TextView tv_wind_speed = findViewById(R.id.tv_wind_speed);
        TextView tv_typhoon_intensity = findViewById(R.id.tv_typhoon_intensity);
        TextView tv_central_barometric = findViewById(R.id.tv_central_barometric);

        // The typhoon's two names, the second in brackets.
        tv_wind_name.setText(typhoon.getTscname() + "(" + typhoon.getTsename() + ")");
        tv_time_arrival.setText(DateUtil.format(typhoonTrace.getLeadtime(), DateUtil.YYYYMMDDHHMMSS, DateUtil.YYYY_MM_DD_HH));
        // Coordinates print as plain doubles with fixed N and E suffixes, for example
        // 21.5N/118.3E.
        tv_center_position.setText(typhoonTrace.getLat().doubleValue() + "N/" + typhoonTrace.getLon().doubleValue() + "E");
        // Wind speed carries the metres-per-second unit and the gust value is shown as a grade
        // (级), for example 33米/秒(12级).
        tv_wind_speed.setText(typhoonTrace.getWindspeed() + "米/秒(" + typhoonTrace.getGust() + "级)");
        tv_typhoon_intensity.setText(typhoonTrace.getTrank());
        // Pressure is followed by its hectopascal unit, for example 965(百帕).
        tv_central_barometric.setText(typhoonTrace.getPressure() + "(百帕)");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.wind_typhoon_trace_attach_popup;
    }
}
