/*
 * Butter Knife view binding for TrajectoryActivity: the constructor assigns the title view, the
 * map view and four text views from the source view, and gives three row views a click listener
 * that forwards each click to the activity's onViewClick. unbind nulls the activity's fields and
 * detaches those listeners, and a second call throws IllegalStateException.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public class TrajectoryActivity_ViewBinding implements Unbinder {
  private TrajectoryActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on these rows.
   */
  private View rlStartTimeView;
  private View rlEndTimeView;
  private View rlExitRecordsView;

  public TrajectoryActivity_ViewBinding(TrajectoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrajectoryActivity_ViewBinding(final TrajectoryActivity target, View source) {
    this.target = target;

    View view;
    target.tlv_trajectory_head = Utils.findRequiredViewAsType(source, R.id.tlv_trajectory_head, "field 'tlv_trajectory_head'", TitleView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_erro_trajectory = Utils.findRequiredViewAsType(source, R.id.tv_erro_trajectory, "field 'tv_erro_trajectory'", TextView.class);
    target.tv_exit_records_time = Utils.findRequiredViewAsType(source, R.id.tv_exit_records_time, "field 'tv_exit_records_time'", TextView.class);
    // findRequiredView throws if the id is missing and names the method in its message; the
    // listener passes the clicked view to onViewClick, so the activity can tell the three rows
    // apart by id.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onViewClick'");
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClick'");
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit_records, "method 'onViewClick'");
    rlExitRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrajectoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlv_trajectory_head = null;
    target.mMapView = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_erro_trajectory = null;
    target.tv_exit_records_time = null;

    // Listeners are removed before the references are dropped, so the rows no longer call into the
    // unbound activity.
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    rlExitRecordsView.setOnClickListener(null);
    rlExitRecordsView = null;
  }
}
