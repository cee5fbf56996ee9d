/*
 * Connects ScanResultsActivity's title view, value text view and next button to views found under
 * a root view. The constructor assigns each required view to the activity's fields and hooks the
 * button to scanResultsNext through a debouncing click listener. unbind clears those fields and
 * detaches the listener, and throws if it is called again.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public class ScanResultsActivity_ViewBinding implements Unbinder {
  private ScanResultsActivity target;

  private View view7f08008e;

  public ScanResultsActivity_ViewBinding(ScanResultsActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanResultsActivity_ViewBinding(final ScanResultsActivity target, View source) {
    this.target = target;

    View view;
    target.tlv_scan_results_head = Utils.findRequiredViewAsType(source, R.id.tlv_scan_results_head, "field 'tlv_scan_results_head'", TitleView.class);
    target.tv_scan_results_quipment_bianhao = Utils.findRequiredViewAsType(source, R.id.tv_scan_results_quipment_bianhao, "field 'tv_scan_results_quipment_bianhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan_results_next, "method 'scanResultsNext'");
    // Kept so unbind can remove the click listener from this view.
    view7f08008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanResultsNext();
      }
    });
  }

  @Override
  public void unbind() {
    ScanResultsActivity target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlv_scan_results_head = null;
    target.tv_scan_results_quipment_bianhao = null;

    view7f08008e.setOnClickListener(null);
    view7f08008e = null;
  }
}
