/*
 * Binds the item_ordinary_ships layout, exposing 23 child views of its RelativeLayout root as
 * public final fields: seven ImageViews, one Button, eleven TextViews, three nested
 * RelativeLayouts and one plain View. Both inflate overloads inflate the layout and pass the root
 * to bind, the only caller of the private constructor. bind resolves the children by ID in the
 * same order the fields are declared. It throws NullPointerException naming the first ID it cannot
 * find, so a binding never exists with a null field.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;

public final class ItemOrdinaryShipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIvShareImag;

  /**
   * Each status appears twice, as an item_iv_* ImageView here and an item_tv_* TextView below with
   * a separate ID. Both must exist for bind to succeed.
   */
  @NonNull
  public final ImageView itemIvShipAlarmStatus;

  @NonNull
  public final ImageView itemIvShipEquipmentPower;

  @NonNull
  public final ImageView itemIvShipEquipmentSignal;

  @NonNull
  public final ImageView itemIvShipOnlineStatus;

  @NonNull
  public final ImageView itemIvTrackImag;

  @NonNull
  public final ImageView itemIvTrajectoryImag;

  /**
   * Because this field is typed as Button, the view under item_ship_details must be a Button or a
   * subclass. The generic lookup casts it at assignment.
   */
  @NonNull
  public final Button itemShipDetails;

  @NonNull
  public final TextView itemTvShareText;

  @NonNull
  public final TextView itemTvShipAlarmStatus;

  @NonNull
  public final TextView itemTvShipCode;

  @NonNull
  public final TextView itemTvShipEquipmentPower;

  @NonNull
  public final TextView itemTvShipEquipmentSignal;

  @NonNull
  public final TextView itemTvShipName;

  @NonNull
  public final TextView itemTvShipOnlineStatus;

  /**
   * It is typed only as View, so any view class under item_view passes the lookup.
   */
  @NonNull
  public final View itemView;

  /**
   * This is one of three nested RelativeLayouts kept as fields alongside rootView.
   */
  @NonNull
  public final RelativeLayout rlShipsShare;

  @NonNull
  public final RelativeLayout rlTrack;

  @NonNull
  public final RelativeLayout rlTrajectory;

  /**
   * tvAlarmStatus and the other tv* fields below are different views from the item_tv_ship_*
   * TextViews above, each with its own ID.
   */
  @NonNull
  public final TextView tvAlarmStatus;

  @NonNull
  public final TextView tvEquipmentPower;

  @NonNull
  public final TextView tvEquipmentSignal;

  @NonNull
  public final TextView tvOnlineStatus;

  /**
   * Stores the 24 views unchanged, and the argument order must match the call in bind. Many
   * parameters share a type, so a swapped pair of same-typed arguments would still compile.
   */
  private ItemOrdinaryShipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemIvShareImag, @NonNull ImageView itemIvShipAlarmStatus,
      @NonNull ImageView itemIvShipEquipmentPower, @NonNull ImageView itemIvShipEquipmentSignal,
      @NonNull ImageView itemIvShipOnlineStatus, @NonNull ImageView itemIvTrackImag,
      @NonNull ImageView itemIvTrajectoryImag, @NonNull Button itemShipDetails,
      @NonNull TextView itemTvShareText, @NonNull TextView itemTvShipAlarmStatus,
      @NonNull TextView itemTvShipCode, @NonNull TextView itemTvShipEquipmentPower,
      @NonNull TextView itemTvShipEquipmentSignal, @NonNull TextView itemTvShipName,
      @NonNull TextView itemTvShipOnlineStatus, @NonNull View itemView,
      @NonNull RelativeLayout rlShipsShare, @NonNull RelativeLayout rlTrack,
      @NonNull RelativeLayout rlTrajectory, @NonNull TextView tvAlarmStatus,
      @NonNull TextView tvEquipmentPower, @NonNull TextView tvEquipmentSignal,
      @NonNull TextView tvOnlineStatus) {
    this.rootView = rootView;
    this.itemIvShareImag = itemIvShareImag;
    this.itemIvShipAlarmStatus = itemIvShipAlarmStatus;
    this.itemIvShipEquipmentPower = itemIvShipEquipmentPower;
    this.itemIvShipEquipmentSignal = itemIvShipEquipmentSignal;
    this.itemIvShipOnlineStatus = itemIvShipOnlineStatus;
    this.itemIvTrackImag = itemIvTrackImag;
    this.itemIvTrajectoryImag = itemIvTrajectoryImag;
    this.itemShipDetails = itemShipDetails;
    this.itemTvShareText = itemTvShareText;
    this.itemTvShipAlarmStatus = itemTvShipAlarmStatus;
    this.itemTvShipCode = itemTvShipCode;
    this.itemTvShipEquipmentPower = itemTvShipEquipmentPower;
    this.itemTvShipEquipmentSignal = itemTvShipEquipmentSignal;
    this.itemTvShipName = itemTvShipName;
    this.itemTvShipOnlineStatus = itemTvShipOnlineStatus;
    this.itemView = itemView;
    this.rlShipsShare = rlShipsShare;
    this.rlTrack = rlTrack;
    this.rlTrajectory = rlTrajectory;
    this.tvAlarmStatus = tvAlarmStatus;
    this.tvEquipmentPower = tvEquipmentPower;
    this.tvEquipmentSignal = tvEquipmentSignal;
    this.tvOnlineStatus = tvOnlineStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout passed to bind, not any of the three nested ones.
    return rootView;
  }

  @NonNull
  public static ItemOrdinaryShipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdinaryShipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. The explicit addView
    // below handles attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ordinary_ships, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child is detected only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrdinaryShipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // id stays unassigned until a break sets it, which lets Java accept the read after this block.
    // The return inside the block is the only success exit.
    missingId: {
      ImageView itemIvShareImag = ViewBindings.findChildViewById(rootView, R.id.item_iv_share_imag);
      if (itemIvShareImag == null) {
        id = R.id.item_iv_share_imag;
        break missingId;
      }

      // The local's declared type decides the cast applied to the generic lookup result. A wrong
      // view class under an ID throws ClassCastException rather than reaching the null check.
      ImageView itemIvShipAlarmStatus = ViewBindings.findChildViewById(rootView, R.id.item_iv_ship_alarm_status);
      if (itemIvShipAlarmStatus == null) {
        id = R.id.item_iv_ship_alarm_status;
        break missingId;
      }

      ImageView itemIvShipEquipmentPower = ViewBindings.findChildViewById(rootView, R.id.item_iv_ship_equipment_power);
      if (itemIvShipEquipmentPower == null) {
        id = R.id.item_iv_ship_equipment_power;
        break missingId;
      }

      ImageView itemIvShipEquipmentSignal = ViewBindings.findChildViewById(rootView, R.id.item_iv_ship_equipment_signal);
      if (itemIvShipEquipmentSignal == null) {
        id = R.id.item_iv_ship_equipment_signal;
        break missingId;
      }

      ImageView itemIvShipOnlineStatus = ViewBindings.findChildViewById(rootView, R.id.item_iv_ship_online_status);
      if (itemIvShipOnlineStatus == null) {
        id = R.id.item_iv_ship_online_status;
        break missingId;
      }

      ImageView itemIvTrackImag = ViewBindings.findChildViewById(rootView, R.id.item_iv_track_imag);
      if (itemIvTrackImag == null) {
        id = R.id.item_iv_track_imag;
        break missingId;
      }

      ImageView itemIvTrajectoryImag = ViewBindings.findChildViewById(rootView, R.id.item_iv_trajectory_imag);
      if (itemIvTrajectoryImag == null) {
        id = R.id.item_iv_trajectory_imag;
        break missingId;
      }

      // The Button is checked eighth, after all seven ImageViews. If several IDs are absent, the
      // error names whichever comes earliest in this sequence.
      Button itemShipDetails = ViewBindings.findChildViewById(rootView, R.id.item_ship_details);
      if (itemShipDetails == null) {
        id = R.id.item_ship_details;
        break missingId;
      }

      TextView itemTvShareText = ViewBindings.findChildViewById(rootView, R.id.item_tv_share_text);
      if (itemTvShareText == null) {
        id = R.id.item_tv_share_text;
        break missingId;
      }

      TextView itemTvShipAlarmStatus = ViewBindings.findChildViewById(rootView, R.id.item_tv_ship_alarm_status);
      if (itemTvShipAlarmStatus == null) {
        id = R.id.item_tv_ship_alarm_status;
        break missingId;
      }

      TextView itemTvShipCode = ViewBindings.findChildViewById(rootView, R.id.item_tv_ship_code);
      if (itemTvShipCode == null) {
        id = R.id.item_tv_ship_code;
        break missingId;
      }

      TextView itemTvShipEquipmentPower = ViewBindings.findChildViewById(rootView, R.id.item_tv_ship_equipment_power);
      if (itemTvShipEquipmentPower == null) {
        id = R.id.item_tv_ship_equipment_power;
        break missingId;
      }

      TextView itemTvShipEquipmentSignal = ViewBindings.findChildViewById(rootView, R.id.item_tv_ship_equipment_signal);
      if (itemTvShipEquipmentSignal == null) {
        id = R.id.item_tv_ship_equipment_signal;
        break missingId;
      }

      TextView itemTvShipName = ViewBindings.findChildViewById(rootView, R.id.item_tv_ship_name);
      if (itemTvShipName == null) {
        id = R.id.item_tv_ship_name;
        break missingId;
      }

      TextView itemTvShipOnlineStatus = ViewBindings.findChildViewById(rootView, R.id.item_tv_ship_online_status);
      if (itemTvShipOnlineStatus == null) {
        id = R.id.item_tv_ship_online_status;
        break missingId;
      }

      // As with every other lookup, a null here stops binding before the nested layouts are
      // searched.
      View itemView = ViewBindings.findChildViewById(rootView, R.id.item_view);
      if (itemView == null) {
        id = R.id.item_view;
        break missingId;
      }

      RelativeLayout rlShipsShare = ViewBindings.findChildViewById(rootView, R.id.rl_ships_share);
      if (rlShipsShare == null) {
        id = R.id.rl_ships_share;
        break missingId;
      }

      RelativeLayout rlTrack = ViewBindings.findChildViewById(rootView, R.id.rl_track);
      if (rlTrack == null) {
        id = R.id.rl_track;
        break missingId;
      }

      RelativeLayout rlTrajectory = ViewBindings.findChildViewById(rootView, R.id.rl_trajectory);
      if (rlTrajectory == null) {
        id = R.id.rl_trajectory;
        break missingId;
      }

      // The last four lookups are the tv* status labels. An absent tv_online_status is found only
      // after all 22 earlier IDs have resolved.
      TextView tvAlarmStatus = ViewBindings.findChildViewById(rootView, R.id.tv_alarm_status);
      if (tvAlarmStatus == null) {
        id = R.id.tv_alarm_status;
        break missingId;
      }

      TextView tvEquipmentPower = ViewBindings.findChildViewById(rootView, R.id.tv_equipment_power);
      if (tvEquipmentPower == null) {
        id = R.id.tv_equipment_power;
        break missingId;
      }

      TextView tvEquipmentSignal = ViewBindings.findChildViewById(rootView, R.id.tv_equipment_signal);
      if (tvEquipmentSignal == null) {
        id = R.id.tv_equipment_signal;
        break missingId;
      }

      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, R.id.tv_online_status);
      if (tvOnlineStatus == null) {
        id = R.id.tv_online_status;
        break missingId;
      }

      // All 23 lookups returned non-null. The argument order mirrors the constructor's parameters,
      // and the cast requires the root to be a RelativeLayout.
      return new ItemOrdinaryShipsBinding((RelativeLayout) rootView, itemIvShareImag,
          itemIvShipAlarmStatus, itemIvShipEquipmentPower, itemIvShipEquipmentSignal,
          itemIvShipOnlineStatus, itemIvTrackImag, itemIvTrajectoryImag, itemShipDetails,
          itemTvShareText, itemTvShipAlarmStatus, itemTvShipCode, itemTvShipEquipmentPower,
          itemTvShipEquipmentSignal, itemTvShipName, itemTvShipOnlineStatus, itemView, rlShipsShare,
          rlTrack, rlTrajectory, tvAlarmStatus, tvEquipmentPower, tvEquipmentSignal, tvOnlineStatus);
    }
    // This code is reached only through a break. For example, if item_tv_ship_code were absent but
    // every earlier ID resolved, id holds R.id.item_tv_ship_code and the message ends in a name
    // such as ...:id/item_tv_ship_code.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the single failure signal for any absent child, whichever of the 23
    // it is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
