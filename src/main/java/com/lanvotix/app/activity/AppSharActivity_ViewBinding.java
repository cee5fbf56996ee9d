/*
 * Connects AppSharActivity's map field to its layout. The one-argument constructor searches the
 * activity window's decor view. The two-argument one assigns mMapView and fails if bmapView is
 * missing or is not a MapView. unbind clears the field and can run only once.
 */
package com.lanvotix.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lanvotix.app.R;

public class AppSharActivity_ViewBinding implements Unbinder {
  private AppSharActivity target;

  public AppSharActivity_ViewBinding(AppSharActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppSharActivity_ViewBinding(AppSharActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    AppSharActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
