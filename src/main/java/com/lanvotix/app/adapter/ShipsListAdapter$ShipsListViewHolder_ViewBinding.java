/*
 * Fills each view field of a ShipsListAdapter.ShipsListViewHolder from an inflated row, and later
 * clears those fields again. ButterKnife.bind, called from the holder's constructor, finds this
 * class by taking the holder's binary name and adding "_ViewBinding". That is why the class name
 * carries the "$". The constructor does every lookup at once. unbind() reverses that work and may
 * run only once per instance, because its first step drops the reference to the holder.
 */
package com.lanvotix.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class ShipsListAdapter$ShipsListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind() sets it to null, and a later unbind uses that null to
   * detect a repeated call.
   */
  private ShipsListAdapter.ShipsListViewHolder target;

  /**
   * source is the row's root view, and every id looked up below must exist somewhere under it.
   */
  public ShipsListAdapter$ShipsListViewHolder_ViewBinding(ShipsListAdapter.ShipsListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. The quoted
    // field name appears only in the error raised when the view is absent or of another type. So a
    // layout missing any of these ids fails here, when the holder is created, rather than later
    // during binding.
    target.item_tv_ship_name = Utils.findRequiredViewAsType(source, R.id.item_tv_ship_name, "field 'item_tv_ship_name'", TextView.class);
    target.item_tv_ship_code = Utils.findRequiredViewAsType(source, R.id.item_tv_ship_code, "field 'item_tv_ship_code'", TextView.class);
    target.item_iv_ship_online_status = Utils.findRequiredViewAsType(source, R.id.item_iv_ship_online_status, "field 'item_iv_ship_online_status'", ImageView.class);
    target.item_tv_ship_online_status = Utils.findRequiredViewAsType(source, R.id.item_tv_ship_online_status, "field 'item_tv_ship_online_status'", TextView.class);
    target.item_iv_ship_equipment_power = Utils.findRequiredViewAsType(source, R.id.item_iv_ship_equipment_power, "field 'item_iv_ship_equipment_power'", ImageView.class);
    target.item_iv_ship_equipment_signal = Utils.findRequiredViewAsType(source, R.id.item_iv_ship_equipment_signal, "field 'item_iv_ship_equipment_signal'", ImageView.class);
    target.item_tv_ship_equipment_signal = Utils.findRequiredViewAsType(source, R.id.item_tv_ship_equipment_signal, "field 'item_tv_ship_equipment_signal'", TextView.class);
    target.item_tv_ship_equipment_power = Utils.findRequiredViewAsType(source, R.id.item_tv_ship_equipment_power, "field 'item_tv_ship_equipment_power'", TextView.class);
    target.item_iv_ship_alarm_status = Utils.findRequiredViewAsType(source, R.id.item_iv_ship_alarm_status, "field 'item_iv_ship_alarm_status'", ImageView.class);
    target.item_tv_ship_alarm_status = Utils.findRequiredViewAsType(source, R.id.item_tv_ship_alarm_status, "field 'item_tv_ship_alarm_status'", TextView.class);
    target.item_ship_details = Utils.findRequiredViewAsType(source, R.id.item_ship_details, "field 'item_ship_details'", Button.class);
    target.rl_ships_share = Utils.findRequiredViewAsType(source, R.id.rl_ships_share, "field 'rl_ships_share'", RelativeLayout.class);
    target.rl_track = Utils.findRequiredViewAsType(source, R.id.rl_track, "field 'rl_track'", RelativeLayout.class);
    target.rl_trajectory = Utils.findRequiredViewAsType(source, R.id.rl_trajectory, "field 'rl_trajectory'", RelativeLayout.class);
    target.item_iv_share_imag = Utils.findRequiredViewAsType(source, R.id.item_iv_share_imag, "field 'item_iv_share_imag'", ImageView.class);
    target.item_tv_share_text = Utils.findRequiredViewAsType(source, R.id.item_tv_share_text, "field 'item_tv_share_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipsListAdapter.ShipsListViewHolder target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the holder with no references to the row's views.
    target.item_tv_ship_name = null;
    target.item_tv_ship_code = null;
    target.item_iv_ship_online_status = null;
    target.item_tv_ship_online_status = null;
    target.item_iv_ship_equipment_power = null;
    target.item_iv_ship_equipment_signal = null;
    target.item_tv_ship_equipment_signal = null;
    target.item_tv_ship_equipment_power = null;
    target.item_iv_ship_alarm_status = null;
    target.item_tv_ship_alarm_status = null;
    target.item_ship_details = null;
    target.rl_ships_share = null;
    target.rl_track = null;
    target.rl_trajectory = null;
    target.item_iv_share_imag = null;
    target.item_tv_share_text = null;
  }
}
