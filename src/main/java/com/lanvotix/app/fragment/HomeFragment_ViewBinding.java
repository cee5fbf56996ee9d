package com.lanvotix.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lanvotix.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewDingwei;
  private View viewShipsType;
  private View viewWarningType;
  private View viewSwitchViews;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_dingwei, "field 'rl_dingwei' and method 'onViewClick'");
    target.rl_dingwei = Utils.castView(view, R.id.rl_dingwei, "field 'rl_dingwei'", RelativeLayout.class);
    viewDingwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ships_type, "field 'rl_ships_type' and method 'onViewClick'");
    target.rl_ships_type = Utils.castView(view, R.id.rl_ships_type, "field 'rl_ships_type'", RelativeLayout.class);
    viewShipsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.iv_ships_type = Utils.findRequiredViewAsType(source, R.id.iv_ships_type, "field 'iv_ships_type'", ImageView.class);
    target.tv_ships_type = Utils.findRequiredViewAsType(source, R.id.tv_ships_type, "field 'tv_ships_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_warning_type, "field 'rl_warning_type' and method 'onViewClick'");
    target.rl_warning_type = Utils.castView(view, R.id.rl_warning_type, "field 'rl_warning_type'", RelativeLayout.class);
    viewWarningType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.iv_warning_type = Utils.findRequiredViewAsType(source, R.id.iv_warning_type, "field 'iv_warning_type'", ImageView.class);
    target.tv_warning_type = Utils.findRequiredViewAsType(source, R.id.tv_warning_type, "field 'tv_warning_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_switch_views, "method 'onViewClick'");
    viewSwitchViews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.rl_dingwei = null;
    target.rl_ships_type = null;
    target.iv_ships_type = null;
    target.tv_ships_type = null;
    target.rl_warning_type = null;
    target.iv_warning_type = null;
    target.tv_warning_type = null;

    viewDingwei.setOnClickListener(null);
    viewDingwei = null;
    viewShipsType.setOnClickListener(null);
    viewShipsType = null;
    viewWarningType.setOnClickListener(null);
    viewWarningType = null;
    viewSwitchViews.setOnClickListener(null);
    viewSwitchViews = null;
  }
}
