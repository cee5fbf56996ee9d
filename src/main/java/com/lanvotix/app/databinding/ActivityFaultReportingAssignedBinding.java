/*
 * Binds the activity_fault_reporting_assigned layout, rooted in a LinearLayout, and exposes
 * thirteen children as typed final fields. These are a delete Button, a RecyclerView, a
 * RelativeLayout, a TitleView and nine TextViews. inflate builds the tree and passes its root to
 * bind. bind checks each id in field order, constructs the holder only when all are present, and
 * throws on the first one that is missing. Several ids match those in the allocated layout's
 * binding, but here every text field, including the et ones, is bound as a TextView.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityFaultReportingAssignedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFaultDel;

  /**
   * The id starts with et, but the field is a TextView, so EditText methods are not available
   * without a cast.
   */
  @NonNull
  public final TextView etDescription;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final RecyclerView recyclerFaultImage;

  @NonNull
  public final RelativeLayout rlSelectShips;

  @NonNull
  public final TitleView titleviewFaultReportingListHead;

  @NonNull
  public final TextView tvFaultState;

  /**
   * Bound to tv_maintance_username, which has no counterpart in
   * ActivityFaultReportingAllocatedBinding.
   */
  @NonNull
  public final TextView tvMaintanceUsername;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShipsName;

  @NonNull
  public final TextView tvShipsNames;

  /**
   * Private, so a holder exists only once bind has found every child non-null.
   */
  private ActivityFaultReportingAssignedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btFaultDel, @NonNull TextView etDescription, @NonNull TextView etName,
      @NonNull TextView etPhone, @NonNull RecyclerView recyclerFaultImage,
      @NonNull RelativeLayout rlSelectShips, @NonNull TitleView titleviewFaultReportingListHead,
      @NonNull TextView tvFaultState, @NonNull TextView tvMaintanceUsername,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvShipsName,
      @NonNull TextView tvShipsNames) {
    this.rootView = rootView;
    this.btFaultDel = btFaultDel;
    this.etDescription = etDescription;
    this.etName = etName;
    this.etPhone = etPhone;
    this.recyclerFaultImage = recyclerFaultImage;
    this.rlSelectShips = rlSelectShips;
    this.titleviewFaultReportingListHead = titleviewFaultReportingListHead;
    this.tvFaultState = tvFaultState;
    this.tvMaintanceUsername = tvMaintanceUsername;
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
  public static ActivityFaultReportingAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportingAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. The parent, if any,
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_fault_reporting_assigned, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportingAssignedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The delete button is looked up first. Because the lookups stop at the first null, its id
      // is reported whenever it is missing, whatever else is also absent.
      id = R.id.bt_fault_del;
      Button btFaultDel = ViewBindings.findChildViewById(rootView, id);
      if (btFaultDel == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextView etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.recycler_fault_image;
      RecyclerView recyclerFaultImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaultImage == null) {
        break missingId;
      }

      id = R.id.rl_select_ships;
      RelativeLayout rlSelectShips = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectShips == null) {
        break missingId;
      }

      // This is the same id name that ActivityFaultReportingBinding uses for its TitleView.
      id = R.id.titleview_fault_reporting_list_head;
      TitleView titleviewFaultReportingListHead = ViewBindings.findChildViewById(rootView, id);
      if (titleviewFaultReportingListHead == null) {
        break missingId;
      }

      id = R.id.tv_fault_state;
      TextView tvFaultState = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultState == null) {
        break missingId;
      }

      id = R.id.tv_maintance_username;
      TextView tvMaintanceUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintanceUsername == null) {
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

      // The root is cast to LinearLayout without a check, so any other root type throws a
      // ClassCastException.
      return new ActivityFaultReportingAssignedBinding((LinearLayout) rootView, btFaultDel,
          etDescription, etName, etPhone, recyclerFaultImage, rlSelectShips,
          titleviewFaultReportingListHead, tvFaultState, tvMaintanceUsername, tvName, tvPhone,
          tvShipsName, tvShipsNames);
    }
    // id names the lookup that failed. For example, a missing tv_name leaves tv_phone and both
    // ship fields unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
