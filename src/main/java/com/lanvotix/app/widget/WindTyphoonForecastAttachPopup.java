/*
 * XPopup attach popup describing one typhoon forecast point: the typhoon names, forecast time,
 * center position, wind speed with level, intensity and central pressure. All text is built once
 * in onCreate from the two beans passed to the constructor.
 */
package com.lanvotix.app.widget;

import android.content.Context;
import android.widget.TextView;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.Typhoon;
import com.lanvotix.app.bean.TyphoonForecastTrace;
import com.lanvotix.app.utils.DateUtil;
import com.lxj.xpopup.core.AttachPopupView;

public class WindTyphoonForecastAttachPopup extends AttachPopupView {
    private Context context;
    private TyphoonForecastTrace typhoonForecastTrace;
    private Typhoon typhoon;

    public WindTyphoonForecastAttachPopup(Context context, TyphoonForecastTrace typhoonForecastTrace, Typhoon typhoon) {
        super(context);
        this.context = context;
        this.typhoonForecastTrace = typhoonForecastTrace;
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

        // Shows the getTscname value followed by the getTsename value in parentheses.
        tv_wind_name.setText(typhoon.getTscname() + "(" + typhoon.getTsename() + ")");
        // The lead time is parsed with the YYYYMMDDHHMMSS pattern and reprinted with
        // YYYY_MM_DD_HH, so it must match the first pattern.
        tv_time_arrival.setText(DateUtil.format(typhoonForecastTrace.getLeadtime(), DateUtil.YYYYMMDDHHMMSS, DateUtil.YYYY_MM_DD_HH));
        // Latitude and longitude must be non-null; they print as plain doubles with N and E
        // suffixes.
        tv_center_position.setText(typhoonForecastTrace.getLat().doubleValue() + "N/" + typhoonForecastTrace.getLon().doubleValue() + "E");
        // Wind speed is shown in meters per second, with the getGust value as the level inside the
        // parentheses.
        tv_wind_speed.setText(typhoonForecastTrace.getWindspeed() + "米/秒(" + typhoonForecastTrace.getGust() + "级)");
        tv_typhoon_intensity.setText(typhoonForecastTrace.getTrank());
        tv_central_barometric.setText(typhoonForecastTrace.getPressure() + "(百帕)");

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.wind_typhoon_forecast_attach_popup;
    }
}
