/*
 * Binds FaultReportingActivity's view fields to views in its layout and sends clicks on the two
 * add buttons to onViewClick. unbind undoes this and must be called only once.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FaultReportingActivity_ViewBinding implements Unbinder {
  private FaultReportingActivity target;

  private View view7f08011f;

  private View view7f08007a;

  /**
   * Searches the activity window's decor view, so this works once the activity's layout has been
   * set.
   */
  public FaultReportingActivity_ViewBinding(FaultReportingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaultReportingActivity_ViewBinding(final FaultReportingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has a different type, so a
    // layout change fails at binding time, not later.
    target.titleview_fault_reporting_list_head = Utils.findRequiredViewAsType(source, R.id.titleview_fault_reporting_list_head, "field 'titleview_fault_reporting_list_head'", TitleView.class);
    target.recycler_fault_reporting = Utils.findRequiredViewAsType(source, R.id.recycler_fault_reporting, "field 'recycler_fault_reporting'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_add_fault_reporting, "field 'fab_add_fault_reporting' and method 'onViewClick'");
    target.fab_add_fault_reporting = Utils.castView(view, R.id.fab_add_fault_reporting, "field 'fab_add_fault_reporting'", FloatingActionButton.class);
    // The view is kept so that unbind can remove its click listener.
    view7f08011f = view;
    // The debouncing listener ignores extra clicks that come right after one has been handled,
    // which keeps a double tap from starting the ship request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
    // This button gets a click handler only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_newly_added, "method 'onViewClick'");
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FaultReportingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview_fault_reporting_list_head = null;
    target.recycler_fault_reporting = null;
    target.fab_add_fault_reporting = null;
    target.rl_no_data = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // click handlers.
    view7f08011f.setOnClickListener(null);
    view7f08011f = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
  }
}
