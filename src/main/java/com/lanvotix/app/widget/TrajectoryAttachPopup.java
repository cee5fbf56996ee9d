/*
 * XPopup attach popup that shows a ship's name in brackets, its east longitude and north latitude,
 * and optionally a distance in nautical miles, with a close icon that dismisses it. All data comes
 * in through the constructor and is written into the views once in onCreate, so later changes to
 * the bean are not shown. The bean's longitude and latitude must be non-null, since doubleValue is
 * called on both.
 */
package com.lanvotix.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.ShipsListBean;
import com.lxj.xpopup.core.AttachPopupView;

public class TrajectoryAttachPopup extends AttachPopupView {
    private Context context;
    private ShipsListBean shipsListBean;
    private boolean isShowSistance;
    private String totaldistance;

    public TrajectoryAttachPopup(Context context, ShipsListBean shipsListBean,boolean isShowSistance,String totaldistance) {
        super(context);
        this.context = context;
        this.shipsListBean = shipsListBean;
        this.isShowSistance = isShowSistance;
        this.totaldistance = totaldistance;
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
        RelativeLayout rl_driving_mileage = findViewById(R.id.rl_driving_mileage);
        TextView tv_driving_mileage = findViewById(R.id.tv_driving_mileage);
        //是否展示行驶里程
        if (!isShowSistance){
            rl_driving_mileage.setVisibility(View.GONE);
        }else {
            rl_driving_mileage.setVisibility(View.VISIBLE);
            tv_driving_mileage.setText(totaldistance+"海里");
        }

        iv_trajectory_cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_trajectory_name.setText("[" + shipsListBean.getShipName() + "]");
        tv_track_position1.setText("东经 " + shipsListBean.getLongitude().doubleValue());
        tv_track_position2.setText("北纬 " + shipsListBean.getLatitude().doubleValue());
    }

    /**
     * Uses the same layout as TrajectoryForecastAttachPopup.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.trajectory_forecast_attach_popup;
    }
}
