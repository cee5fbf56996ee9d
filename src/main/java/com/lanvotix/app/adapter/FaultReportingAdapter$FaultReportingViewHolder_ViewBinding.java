/*
 * Binds and releases the four views of a FaultReportingAdapter row holder. The constructor finds
 * the description, contact and time TextViews and the state Button by id in the row view and
 * assigns them to the holder. unbind clears the same four fields and drops the holder reference.
 */
package com.lanvotix.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class FaultReportingAdapter$FaultReportingViewHolder_ViewBinding implements Unbinder {
  private FaultReportingAdapter.FaultReportingViewHolder target;

  public FaultReportingAdapter$FaultReportingViewHolder_ViewBinding(
      FaultReportingAdapter.FaultReportingViewHolder target, View source) {
    this.target = target;

    target.tv_fault_description = Utils.findRequiredViewAsType(source, R.id.tv_fault_description, "field 'tv_fault_description'", TextView.class);
    target.tv_fault_contact = Utils.findRequiredViewAsType(source, R.id.tv_fault_contact, "field 'tv_fault_contact'", TextView.class);
    // bt_fault_state is looked up as a Button, so the row layout must hold a Button, or a subclass
    // of it, under that id.
    target.bt_fault_state = Utils.findRequiredViewAsType(source, R.id.bt_fault_state, "field 'bt_fault_state'", Button.class);
    target.tv_fault_time = Utils.findRequiredViewAsType(source, R.id.tv_fault_time, "field 'tv_fault_time'", TextView.class);
  }

  @Override
  public void unbind() {
    FaultReportingAdapter.FaultReportingViewHolder target = this.target;
    // The null check makes a repeated unbind throw IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fault_description = null;
    target.tv_fault_contact = null;
    target.bt_fault_state = null;
    target.tv_fault_time = null;
  }
}
