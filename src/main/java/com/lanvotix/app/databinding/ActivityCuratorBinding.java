/*
 * Binds the views of R.layout.activity_curator, a TitleView header, three text views and a plain
 * View, to public final fields. The inflate overloads turn that layout into a view tree and pass
 * its root to bind. bind looks up all five ids in turn and either returns a binding holding them
 * or throws with the first id that was not found.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityCuratorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same id as the header in ActivityAddShipsInfoImageBinding; each binding looks it up only under
   * its own root.
   */
  @NonNull
  public final TitleView tlvScanResultsHead;

  @NonNull
  public final TextView tvContactsName;

  @NonNull
  public final TextView tvContactsPhone;

  @NonNull
  public final TextView tvCuratorTitle;

  @NonNull
  public final View viewScanResults;

  private ActivityCuratorBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleView tlvScanResultsHead, @NonNull TextView tvContactsName,
      @NonNull TextView tvContactsPhone, @NonNull TextView tvCuratorTitle,
      @NonNull View viewScanResults) {
    this.rootView = rootView;
    this.tlvScanResultsHead = tlvScanResultsHead;
    this.tvContactsName = tvContactsName;
    this.tvContactsPhone = tvContactsPhone;
    this.tvCuratorTitle = tvCuratorTitle;
    this.viewScanResults = viewScanResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCuratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the new root, so the
    // root is inflated detached, passed to bind, and attached by hand only when asked.
    View root = inflater.inflate(R.layout.activity_curator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCuratorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // First of five lookups; when more than one view is missing, only the earliest in this order
      // is reported.
      id = R.id.tlv_scan_results_head;
      TitleView tlvScanResultsHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvScanResultsHead == null) {
        break missingId;
      }

      id = R.id.tv_contacts_name;
      TextView tvContactsName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone;
      TextView tvContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsPhone == null) {
        break missingId;
      }

      id = R.id.tv_curator_title;
      TextView tvCuratorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCuratorTitle == null) {
        break missingId;
      }

      id = R.id.view_scan_results;
      View viewScanResults = ViewBindings.findChildViewById(rootView, id);
      if (viewScanResults == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each field of the new binding is non-null.
      return new ActivityCuratorBinding((RelativeLayout) rootView, tlvScanResultsHead,
          tvContactsName, tvContactsPhone, tvCuratorTitle, viewScanResults);
    }
    // getResourceName maps the integer id back to a package:id/name string, so a missing
    // tv_curator_title shows up by that name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
