/*
 * Binds the activity_add_captain_info layout, a RelativeLayout root holding a next button, name
 * and phone inputs, a TitleView, a text view and a plain View, to typed fields. inflate builds the
 * layout and hands the root to bind, which looks up the six children in order and throws, naming
 * the first id it cannot find, before any binding exists.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

/**
 * Instances hold only references taken from one inflated view tree; they do not inflate or change
 * the views themselves.
 */
public final class ActivityAddCaptainInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddCaptainNext;

  @NonNull
  public final EditText etAddCaptainName;

  @NonNull
  public final EditText etAddCaptainPhone;

  @NonNull
  public final TitleView tlvScanResultsHead;

  @NonNull
  public final TextView tvMyAdminItemAdmin;

  /**
   * Bound as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View viewScanResults;

  private ActivityAddCaptainInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddCaptainNext, @NonNull EditText etAddCaptainName,
      @NonNull EditText etAddCaptainPhone, @NonNull TitleView tlvScanResultsHead,
      @NonNull TextView tvMyAdminItemAdmin, @NonNull View viewScanResults) {
    this.rootView = rootView;
    this.btnAddCaptainNext = btnAddCaptainNext;
    this.etAddCaptainName = etAddCaptainName;
    this.etAddCaptainPhone = etAddCaptainPhone;
    this.tlvScanResultsHead = tlvScanResultsHead;
    this.tvMyAdminItemAdmin = tvMyAdminItemAdmin;
    this.viewScanResults = viewScanResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCaptainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCaptainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; when attachToParent is true it is added to parent with
    // addView afterwards, and a null parent would then throw.
    View root = inflater.inflate(R.layout.activity_add_captain_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCaptainInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id left at
    // that view's id.
    missingId: {
      id = R.id.btn_add_captain_next;
      Button btnAddCaptainNext = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCaptainNext == null) {
        break missingId;
      }

      id = R.id.et_add_captain_name;
      EditText etAddCaptainName = ViewBindings.findChildViewById(rootView, id);
      if (etAddCaptainName == null) {
        break missingId;
      }

      id = R.id.et_add_captain_phone;
      EditText etAddCaptainPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddCaptainPhone == null) {
        break missingId;
      }

      id = R.id.tlv_scan_results_head;
      TitleView tlvScanResultsHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvScanResultsHead == null) {
        break missingId;
      }

      id = R.id.tv_my_admin_item_admin;
      TextView tvMyAdminItemAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAdminItemAdmin == null) {
        break missingId;
      }

      // Last lookup; its id is the one reported if only this view is absent.
      id = R.id.view_scan_results;
      View viewScanResults = ViewBindings.findChildViewById(rootView, id);
      if (viewScanResults == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ActivityAddCaptainInfoBinding((RelativeLayout) rootView, btnAddCaptainNext,
          etAddCaptainName, etAddCaptainPhone, tlvScanResultsHead, tvMyAdminItemAdmin,
          viewScanResults);
    }
    // For a missing name field the message reads "Missing required view with ID:
    // com.lanvotix.app:id/et_add_captain_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
