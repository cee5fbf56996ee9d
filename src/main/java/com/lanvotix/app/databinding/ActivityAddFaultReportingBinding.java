/*
 * Binds the activity_add_fault_reporting layout, whose root is a LinearLayout, to typed fields for
 * its submit button, three EditText inputs, a RecyclerView, a RelativeLayout, a TitleView and four
 * text views. inflate creates the view tree without attaching it, optionally adds it to the given
 * parent, then calls bind; bind may also be called on a view inflated elsewhere. bind fetches the
 * eleven children in a fixed order and either builds the binding through the private constructor
 * or throws NullPointerException naming the first id that was not found.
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

public final class ActivityAddFaultReportingBinding implements ViewBinding {
  /**
   * LinearLayout here matches the cast in bind; changing the layout's root type means changing
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Only the RecyclerView view itself is bound; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerAddFaultImage;

  @NonNull
  public final RelativeLayout rlSelectShips;

  @NonNull
  public final TitleView tlvAddFaultReportingHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShipsName;

  @NonNull
  public final TextView tvShipsNames;

  /**
   * Private: bind calls it once every lookup has returned a non-null view, so no field is ever
   * null.
   */
  private ActivityAddFaultReportingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull EditText etDescription, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull RecyclerView recyclerAddFaultImage,
      @NonNull RelativeLayout rlSelectShips, @NonNull TitleView tlvAddFaultReportingHead,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvShipsName,
      @NonNull TextView tvShipsNames) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etDescription = etDescription;
    this.etName = etName;
    this.etPhone = etPhone;
    this.recyclerAddFaultImage = recyclerAddFaultImage;
    this.rlSelectShips = rlSelectShips;
    this.tlvAddFaultReportingHead = tlvAddFaultReportingHead;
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
  public static ActivityAddFaultReportingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFaultReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.activity_add_fault_reporting, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFaultReportingBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it names the view that failed.
    int id;
    missingId: {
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

      // tv_ships_names and tv_ships_name are separate ids, each bound to its own field.
      id = R.id.tv_ships_names;
      TextView tvShipsNames = ViewBindings.findChildViewById(rootView, id);
      if (tvShipsNames == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityAddFaultReportingBinding((LinearLayout) rootView, btSubmit, etDescription,
          etName, etPhone, recyclerAddFaultImage, rlSelectShips, tlvAddFaultReportingHead, tvName,
          tvPhone, tvShipsName, tvShipsNames);
    }
    // For a missing phone field the message reads "Missing required view with ID:
    // com.lanvotix.app:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName needs id to be a real resource id, which holds because id was last set from
    // R.id before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
