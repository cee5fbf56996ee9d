/*
 * Fills and clears the view fields of a SeekHelpAdapter row holder for the ButterKnife library.
 * The constructor looks up twelve views by id inside the inflated row and stores each one on the
 * holder, cast to its widget type. Later, unbind drops the holder reference and nulls the same
 * fields. The two steps pair by field name, so a field added to the holder needs a lookup line
 * here and a matching null line in unbind.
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

public class SeekHelpAdapter$SeekHelpViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the bindings as cleared.
   */
  private SeekHelpAdapter.SeekHelpViewHolder target;

  public SeekHelpAdapter$SeekHelpViewHolder_ViewBinding(SeekHelpAdapter.SeekHelpViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id. If the view is absent or not of the given type, it
    // raises an error naming the quoted field, so the row layout must contain all twelve ids with
    // these widget types.
    target.item_tv_ship_name = Utils.findRequiredViewAsType(source, R.id.item_tv_ship_name, "field 'item_tv_ship_name'", TextView.class);
    target.item_tv_ship_code = Utils.findRequiredViewAsType(source, R.id.item_tv_ship_code, "field 'item_tv_ship_code'", TextView.class);
    target.item_iv_ship_online_status = Utils.findRequiredViewAsType(source, R.id.item_iv_ship_online_status, "field 'item_iv_ship_online_status'", ImageView.class);
    target.item_tv_ship_online_status = Utils.findRequiredViewAsType(source, R.id.item_tv_ship_online_status, "field 'item_tv_ship_online_status'", TextView.class);
    target.item_iv_ship_equipment_power = Utils.findRequiredViewAsType(source, R.id.item_iv_ship_equipment_power, "field 'item_iv_ship_equipment_power'", ImageView.class);
    target.item_iv_ship_equipment_signal = Utils.findRequiredViewAsType(source, R.id.item_iv_ship_equipment_signal, "field 'item_iv_ship_equipment_signal'", ImageView.class);
    target.item_tv_ship_equipment_power = Utils.findRequiredViewAsType(source, R.id.item_tv_ship_equipment_power, "field 'item_tv_ship_equipment_power'", TextView.class);
    target.item_tv_ship_equipment_signal = Utils.findRequiredViewAsType(source, R.id.item_tv_ship_equipment_signal, "field 'item_tv_ship_equipment_signal'", TextView.class);
    target.item_iv_ship_alarm_status = Utils.findRequiredViewAsType(source, R.id.item_iv_ship_alarm_status, "field 'item_iv_ship_alarm_status'", ImageView.class);
    target.item_tv_ship_alarm_status = Utils.findRequiredViewAsType(source, R.id.item_tv_ship_alarm_status, "field 'item_tv_ship_alarm_status'", TextView.class);
    target.item_ship_details = Utils.findRequiredViewAsType(source, R.id.item_ship_details, "field 'item_ship_details'", Button.class);
    target.item_rl_cry = Utils.findRequiredViewAsType(source, R.id.item_rl_cry, "field 'item_rl_cry'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SeekHelpAdapter.SeekHelpViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no references to the row's views.
    target.item_tv_ship_name = null;
    target.item_tv_ship_code = null;
    target.item_iv_ship_online_status = null;
    target.item_tv_ship_online_status = null;
    target.item_iv_ship_equipment_power = null;
    target.item_iv_ship_equipment_signal = null;
    target.item_tv_ship_equipment_power = null;
    target.item_tv_ship_equipment_signal = null;
    target.item_iv_ship_alarm_status = null;
    target.item_tv_ship_alarm_status = null;
    target.item_ship_details = null;
    target.item_rl_cry = null;
  }
}
