/*
 * Binds the activity_fault_reporting_allocated layout, whose root is a LinearLayout, and exposes
 * twelve children as typed final fields. These are a submit Button, three EditTexts, a
 * RecyclerView, a RelativeLayout, a TitleView and five TextViews. inflate builds the tree and
 * hands its root to bind, which looks up the children one at a time in field order. bind
 * constructs the holder only if every lookup succeeds. A failed lookup throws at once and names
 * its id, so a layout edit that drops or renames a view shows up on the first bind rather than as
 * a null later.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityFaultReportingAllocatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * The three et fields are EditText here, so callers can read typed input. The same ids are bound
   * as plain TextView in ActivityFaultReportingAssignedBinding.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView recyclerAddFaultImage;

  @NonNull
  public final RelativeLayout rlSelectShips;

  @NonNull
  public final TitleView tlvAddFaultReportingHead;

  @NonNull
  public final TextView tvFaultState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * tvShipsName and tvShipsNames are bound to different ids, tv_ships_name and tv_ships_names,
   * which differ only by one trailing letter.
   */
  @NonNull
  public final TextView tvShipsName;

  @NonNull
  public final TextView tvShipsNames;

  /**
   * Private, so instances come only from bind, once all twelve children have been found.
   */
  private ActivityFaultReportingAllocatedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull EditText etDescription, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull RecyclerView recyclerAddFaultImage,
      @NonNull RelativeLayout rlSelectShips, @NonNull TitleView tlvAddFaultReportingHead,
      @NonNull TextView tvFaultState, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvShipsName, @NonNull TextView tvShipsNames) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etDescription = etDescription;
    this.etName = etName;
    this.etPhone = etPhone;
    this.recyclerAddFaultImage = recyclerAddFaultImage;
    this.rlSelectShips = rlSelectShips;
    this.tlvAddFaultReportingHead = tlvAddFaultReportingHead;
    this.tvFaultState = tvFaultState;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShipsName = tvShipsName;
    this.tvShipsNames = tvShipsNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultReportingAllocatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportingAllocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this layout's root. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_fault_reporting_allocated, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportingAllocatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first null. Only one missing id is
      // reported per call, even when several are absent.
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.recycler_add_fault_image;
      RecyclerView recyclerAddFaultImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddFaultImage == null) {
        break missingId;
      }

      id = R.id.rl_select_ships;
      RelativeLayout rlSelectShips = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectShips == null) {
        break missingId;
      }

      id = R.id.tlv_add_fault_reporting_head;
      TitleView tlvAddFaultReportingHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvAddFaultReportingHead == null) {
        break missingId;
      }

      id = R.id.tv_fault_state;
      TextView tvFaultState = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_ships_name;
      TextView tvShipsName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipsName == null) {
        break missingId;
      }

      id = R.id.tv_ships_names;
      TextView tvShipsNames = ViewBindings.findChildViewById(rootView, id);
      if (tvShipsNames == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFaultReportingAllocatedBinding((LinearLayout) rootView, btSubmit,
          etDescription, etName, etPhone, recyclerAddFaultImage, rlSelectShips,
          tlvAddFaultReportingHead, tvFaultState, tvName, tvPhone, tvShipsName, tvShipsNames);
    }
    // id is the lookup that failed. For example, if tv_phone is missing, tv_ships_name and
    // tv_ships_names are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
