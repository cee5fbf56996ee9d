/*
 * Turns the activity_fault_reporting_fixed layout into typed view references. Either inflate
 * method builds the view tree and hands its root to bind, which looks up thirteen required child
 * views by ID and passes them to the private constructor. bind can also be called on a tree
 * inflated elsewhere, as long as the root is a LinearLayout and every one of the thirteen IDs
 * exists beneath it. A binding keeps no other state and its fields never change, so the same views
 * are returned for the binding's whole life.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implementing ViewBinding lets code that only knows the interface still call getRoot on this
 * binding.
 */
public final class ActivityFaultReportingFixedBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null by construction, because bind calls the constructor only
   * after every lookup returned a view.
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
  public final TextView tvFaultProcessTime;

  @NonNull
  public final TextView tvFaultState;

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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityFaultReportingFixedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etDescription, @NonNull TextView etName, @NonNull TextView etPhone,
      @NonNull RecyclerView recyclerFaultImage, @NonNull RelativeLayout rlSelectShips,
      @NonNull TitleView titleviewFaultReportingListHead, @NonNull TextView tvFaultProcessTime,
      @NonNull TextView tvFaultState, @NonNull TextView tvMaintanceUsername,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvShipsName,
      @NonNull TextView tvShipsNames) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etName = etName;
    this.etPhone = etPhone;
    this.recyclerFaultImage = recyclerFaultImage;
    this.rlSelectShips = rlSelectShips;
    this.titleviewFaultReportingListHead = titleviewFaultReportingListHead;
    this.tvFaultProcessTime = tvFaultProcessTime;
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
  public static ActivityFaultReportingFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must place
    // getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportingFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not
    // parent; a non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_fault_reporting_fixed, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. Adding
    // the root after inflation means bind still receives the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportingFixedBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // The order of the lookups decides which ID is reported. If et_description and et_name are
    // found but et_phone is missing, the break happens with id set to R.id.et_phone, and later
    // views are not checked.
    missingId: {
      id = R.id.et_description;
      // findChildViewById returns null when no view under rootView carries the ID, and that null
      // is the only signal that stops the block.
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

      id = R.id.titleview_fault_reporting_list_head;
      TitleView titleviewFaultReportingListHead = ViewBindings.findChildViewById(rootView, id);
      if (titleviewFaultReportingListHead == null) {
        break missingId;
      }

      id = R.id.tv_fault_process_time;
      TextView tvFaultProcessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultProcessTime == null) {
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

      // The cast runs only after every lookup has succeeded, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityFaultReportingFixedBinding((LinearLayout) rootView, etDescription, etName,
          etPhone, recyclerFaultImage, rlSelectShips, titleviewFaultReportingListHead,
          tvFaultProcessTime, tvFaultState, tvMaintanceUsername, tvName, tvPhone, tvShipsName,
          tvShipsNames);
    }
    // This line is reached only by a break, so id still holds the ID that failed. It is turned
    // into its full resource name, for example com.lanvotix.app:id/et_phone, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
