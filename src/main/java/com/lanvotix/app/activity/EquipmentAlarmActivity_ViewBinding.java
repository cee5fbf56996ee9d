/*
 * Fills EquipmentAlarmActivity's title view, RecyclerView and no-data layout fields from views
 * found by id, and unbind clears them; one instance serves one target and can be unbound once.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public class EquipmentAlarmActivity_ViewBinding implements Unbinder {
  private EquipmentAlarmActivity target;

  @UiThread
  public EquipmentAlarmActivity_ViewBinding(EquipmentAlarmActivity target) {
    // Searching from the decor view covers the whole activity content, so all three ids must be
    // present there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentAlarmActivity_ViewBinding(EquipmentAlarmActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not the requested class.
    target.tlv_equipment_alarm_head = Utils.findRequiredViewAsType(source, R.id.tlv_equipment_alarm_head, "field 'tlv_equipment_alarm_head'", TitleView.class);
    target.recycler_equipmentAlarm_list = Utils.findRequiredViewAsType(source, R.id.recycler_equipmentAlarm_list, "field 'recycler_equipmentAlarm_list'", RecyclerView.class);
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentAlarmActivity target = this.target;
    // After the first unbind target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlv_equipment_alarm_head = null;
    target.recycler_equipmentAlarm_list = null;
    target.rl_no_data = null;
  }
}
