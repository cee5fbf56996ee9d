/*
 * Binds and releases the three views of an EquipmentAlarmAdapter row holder. The constructor finds
 * each view by id in the row view and stores it in the holder's fields, and unbind clears them
 * again. The stored holder reference limits unbind to a single run.
 */
package com.lanvotix.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class EquipmentAlarmAdapter$EquipmentAlarmViewHolder_ViewBinding implements Unbinder {
  private EquipmentAlarmAdapter.EquipmentAlarmViewHolder target;

  public EquipmentAlarmAdapter$EquipmentAlarmViewHolder_ViewBinding(
      EquipmentAlarmAdapter.EquipmentAlarmViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row view that lacks the id, or holds a different view class
    // under it, fails here and not later in onBindViewHolder.
    target.tv_ships_name = Utils.findRequiredViewAsType(source, R.id.tv_ships_name, "field 'tv_ships_name'", TextView.class);
    target.tv_ships_state = Utils.findRequiredViewAsType(source, R.id.tv_ships_state, "field 'tv_ships_state'", TextView.class);
    target.iv_ships_state = Utils.findRequiredViewAsType(source, R.id.iv_ships_state, "field 'iv_ships_state'", ImageView.class);
  }

  @Override
  public void unbind() {
    EquipmentAlarmAdapter.EquipmentAlarmViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ships_name = null;
    target.tv_ships_state = null;
    target.iv_ships_state = null;
  }
}
