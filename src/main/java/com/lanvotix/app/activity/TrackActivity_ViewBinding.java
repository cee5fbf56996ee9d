/*
 * Butter Knife view binding for TrackActivity: the constructor finds the title view and map view
 * by id under the source view and stores them in the activity's fields, and unbind sets those
 * fields back to null. Calling unbind a second time throws IllegalStateException because target is
 * already null.
 */
package com.lanvotix.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public class TrackActivity_ViewBinding implements Unbinder {
  private TrackActivity target;

  public TrackActivity_ViewBinding(TrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackActivity_ViewBinding(TrackActivity target, View source) {
    this.target = target;

    target.tlv_track_head = Utils.findRequiredViewAsType(source, R.id.tlv_track_head, "field 'tlv_track_head'", TitleView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    TrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlv_track_head = null;
    target.mMapView = null;
  }
}
