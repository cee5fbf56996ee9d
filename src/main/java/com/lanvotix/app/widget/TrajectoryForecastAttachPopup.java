/*
 * XPopup attach popup for one point of a ship's track. It shows the ship name in brackets, the
 * point's coordinates, speed and trace time, plus a voyage length and a duration passed in by the
 * caller. Everything is filled once in onCreate from the constructor arguments, and the close icon
 * dismisses the popup. The bean's longitude, latitude and speed must be non-null, since
 * doubleValue is called on each.
 */
package com.lanvotix.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.TrajectoryBean;
import com.lanvotix.app.utils.UnitsUtils;
import com.lxj.xpopup.core.AttachPopupView;

public class TrajectoryForecastAttachPopup extends AttachPopupView {
    private Context context;
    private String shipName;
    private TrajectoryBean trajectoryBean;
    private String voyageLength,secs;

    public TrajectoryForecastAttachPopup(Context context, String shipName, TrajectoryBean trajectoryBean,String voyageLength,String secs) {
        super(context);
        this.context = context;
        this.shipName = shipName;
        this.trajectoryBean = trajectoryBean;
        this.voyageLength = voyageLength;
        this.secs = secs;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_trajectory_name = findViewById(R.id.tv_trajectory_name);
        TextView tv_track_position1 = findViewById(R.id.tv_track_position1);
        TextView tv_track_position2 = findViewById(R.id.tv_track_position2);

        TextView tv_current_speed = findViewById(R.id.tv_current_speed);

        TextView tv_trajectory_time = findViewById(R.id.tv_trajectory_time);

        ImageView iv_trajectory_cell = findViewById(R.id.iv_trajectory_cell);
        TextView tv_driving_mileage = findViewById(R.id.tv_driving_mileage);
        TextView tv_driving_time = findViewById(R.id.tv_driving_time);

        // Both caller strings are shown as given; only the length gets the nautical-mile suffix,
        // so secs must arrive already formatted.
        tv_driving_mileage.setText(voyageLength+"海里");
        tv_driving_time.setText(secs);

        iv_trajectory_cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_trajectory_name.setText("[" + shipName + "]");
        tv_track_position1.setText("东经 " + trajectoryBean.getLongitude().doubleValue());
        tv_track_position2.setText("北纬 " + trajectoryBean.getLatitude().doubleValue());
        // Speed first goes through UnitsUtils.conversion and is then labeled as nautical miles per
        // hour.
        tv_current_speed.setText(UnitsUtils.conversion(trajectoryBean.getSpeed().doubleValue())+"海里/时");
        // The trace time is shown as returned by the bean, with no reformatting.
        tv_trajectory_time.setText(trajectoryBean.getTraceTime());

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.trajectory_forecast_attach_popup;
    }

}
