/*
 * Connects AddFaultReportingActivity's six annotated views to the views found under a root view.
 * Clicks on the ship row and the submit button go to selectShips and submit, each receiving the
 * clicked view. unbind undoes this: it sets the fields to null, removes both click listeners and
 * drops the stored views, and it may run only once.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public class AddFaultReportingActivity_ViewBinding implements Unbinder {
  private AddFaultReportingActivity target;

  private View view7f0802b0;

  private View view7f08007b;

  public AddFaultReportingActivity_ViewBinding(AddFaultReportingActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddFaultReportingActivity_ViewBinding(final AddFaultReportingActivity target,
      View source) {
    this.target = target;

    View view;
    target.tlv_add_fault_reporting_head = Utils.findRequiredViewAsType(source, R.id.tlv_add_fault_reporting_head, "field 'tlv_add_fault_reporting_head'", TitleView.class);
    target.tv_ships_names = Utils.findRequiredViewAsType(source, R.id.tv_ships_names, "field 'tv_ships_names'", TextView.class);
    target.recycler_add_fault_image = Utils.findRequiredViewAsType(source, R.id.recycler_add_fault_image, "field 'recycler_add_fault_image'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_select_ships, "method 'selectShips'");
    view7f0802b0 = view;
    // The debouncing listener ignores further clicks on any bound view until the main thread has
    // run the reset it queues after the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'submit'");
    view7f08007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFaultReportingActivity target = this.target;
    // A repeated unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlv_add_fault_reporting_head = null;
    target.tv_ships_names = null;
    target.recycler_add_fault_image = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_description = null;

    view7f0802b0.setOnClickListener(null);
    view7f0802b0 = null;
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
  }
}
